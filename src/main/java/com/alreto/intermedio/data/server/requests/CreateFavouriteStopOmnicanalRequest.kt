package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * The same keys as the update request built from RequestsUtils.commonRequest.
 */
data class CreateFavouriteStopOmnicanalRequest(
    @SerializedName("customerEmail") val customerEmail: String,
    @SerializedName("idBusStop") val idBusStop: Int,
    @SerializedName("desBusStop") val desBusStop: String,
    @SerializedName("alias") val alias: String,
    @SerializedName("idBusLine") val idBusLine: Int
)
