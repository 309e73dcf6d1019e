/*
 * Gson serializes this to one JSON object, with bitacora nested inside as its own object from
 * BitacoraRequest, not BitacoraRequestR.
 */
package com.example.data.remote.request

import com.google.gson.annotations.SerializedName

data class UserLoginRequest(
    @SerializedName("idEmpresa")
    val idEmpresa: Int,
    @SerializedName("usuario")
    val usuario: String,
    @SerializedName("contrasenia")
    val contrasenia: String,
    @SerializedName("llave")
    val llave: String,
    @SerializedName("bitacora")
    val bitacora: BitacoraRequest
)
