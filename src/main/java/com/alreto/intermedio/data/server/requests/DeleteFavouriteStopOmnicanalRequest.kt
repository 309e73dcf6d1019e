/*
 * JSON body naming the favourite to delete by owner e-mail, stop id and line id.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class DeleteFavouriteStopOmnicanalRequest(
    @SerializedName("customerEmail") val customerEmail: String,
    @SerializedName("idBusStop") val idBusStop: Int,
    @SerializedName("idBusLine") val idBusLine: Int
)
