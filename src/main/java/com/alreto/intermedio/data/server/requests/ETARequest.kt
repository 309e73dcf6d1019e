package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * The stop id goes as a string; the position is the user's, to order the arrivals.
 */
data class ETARequest(
    @SerializedName("numberLine") val lineNumber: String,
    @SerializedName("idBusStop") val idStop: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
