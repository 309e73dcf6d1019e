/*
 * Holds the result part of a bus-line reply: an update version string and a bus-line list that may
 * be null.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class LinesResultResponse(
    val updateVersion: String = "",
    @SerializedName("busLine") val busLine: List<BusLineResponse>?
)
