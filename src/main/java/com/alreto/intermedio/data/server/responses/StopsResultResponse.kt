/*
 * Reads the JSON busStop array into stopsList, which may be null.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class StopsResultResponse(
    @SerializedName("busStop")
    val stopsList: List<BusStopResponse>?)
