/*
 * A bus line read by Gson: its id, its description and a list of Brand entries whose fields may be
 * absent.
 */
package com.alreto.intermedio.data.server.responses

import com.alreto.intermedio.data.server.responses.detailofline.Brand
import com.google.gson.annotations.SerializedName

data class BusLineResponse(
    @SerializedName("idBusLine") val idBusLine: String,
    @SerializedName("descBusLine") val descBusLine: String,
    @SerializedName("brands") val brands: List<Brand>
)
