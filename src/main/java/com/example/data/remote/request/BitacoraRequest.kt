/*
 * Holds four values that Gson writes as one JSON object, each under its @SerializedName key.
 */
package com.example.data.remote.request

import com.google.gson.annotations.SerializedName

data class BitacoraRequest(
    @SerializedName("canal")
    val canal: Int,
    @SerializedName("idDispositivo")
    val idDispositivo: String,
    @SerializedName("nombreDispositivo")
    val nombreDispositivo: String,
    @SerializedName("so")
    val so: String
)
