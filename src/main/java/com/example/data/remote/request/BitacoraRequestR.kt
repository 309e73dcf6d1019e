/*
 * Has the same fields and JSON keys as BitacoraRequest, so Gson serializes both to identical
 * objects.
 */
package com.example.data.remote.request

import com.google.gson.annotations.SerializedName

data class BitacoraRequestR(
    @SerializedName("canal")
    val canal: Int,
    @SerializedName("idDispositivo")
    val idDispositivo: String,
    @SerializedName("nombreDispositivo")
    val nombreDispositivo: String,
    @SerializedName("so")
    val so: String
)
