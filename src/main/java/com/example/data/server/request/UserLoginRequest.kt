/*
 * Gson body for the ServiceApiCS login call, carrying company id, user, password, llave and the
 * nested bitacora device record.
 */
package com.example.data.server.request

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
