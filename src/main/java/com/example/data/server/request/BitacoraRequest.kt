/*
 * Gson-serialized device and channel details that the login and account deletion requests embed
 * under the bitacora key.
 */
package com.example.data.server.request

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
