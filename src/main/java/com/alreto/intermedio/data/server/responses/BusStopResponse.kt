package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * coordinates holds latitude then longitude; it and the description may be absent.
 */
data class BusStopResponse(
    @SerializedName("idBusStop") val idBusStop: Int,
    @SerializedName("desBusStop") val desBusStop: String?,
    @SerializedName("coordinates") val coordinates: List<Double>?
)
