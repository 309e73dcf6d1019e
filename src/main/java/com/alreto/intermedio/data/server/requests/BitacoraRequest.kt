package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * The request log sent inside every user request: the channel, and the device's id, name and OS.
 */
data class BitacoraRequest(
    @SerializedName("canal")
    val systemId: Int,
    @SerializedName("idDispositivo")
    val transno: String,
    @SerializedName("nombreDispositivo")
    val termId: String,
    @SerializedName("so")
    val transDate: String
)
