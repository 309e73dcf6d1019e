package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * Sends the same front, country and local company values as the version requests.
 */
data class StopsRequest(
    @SerializedName("idFront") val idFront: Int = 51,
    @SerializedName("country") val country: String = "mexico",
    @SerializedName("state") val state: String = "",
    @SerializedName("cityOrTown") val cityOrTown: String = "",
    @SerializedName("idLocalCompany") val idLocalCompany: String = "11"
)
