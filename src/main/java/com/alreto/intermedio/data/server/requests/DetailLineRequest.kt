/*
 * JSON body carrying a line id as a string under idBusLine.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class DetailLineRequest(
    @SerializedName("idBusLine") val idLine: String
)
