/*
 * Gson fills one bus record per JSON object, matching each field to the key in its SerializedName
 * annotation. Coordinates, arrival time, occupancy and stop names are nullable, while
 * minutesArrive, idBus and desBusLine are declared non-null.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * When Kotlin code builds this without a directionKey argument, the value becomes "I".
 */
data class TrafficsResponse(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("arrivalTime") val arrivalTime: String?,
    @SerializedName("minutesArrive") val minutesArrive: Int,
    @SerializedName("idBus") val idBus: String,
    @SerializedName("busOcuppation") val busOcuppation: String?,
    @SerializedName("directionKey") val directionKey: String? = "I",
    @SerializedName("desBusBrand") val desBusBrand: String?,
    @SerializedName("desDepartureBusStop") val desDepartureBusStop: String?,
    @SerializedName("desArrivalBusStop") val desArrivalBusStop: String?,
    @SerializedName("desBusLine") val desBusLine: String
)
