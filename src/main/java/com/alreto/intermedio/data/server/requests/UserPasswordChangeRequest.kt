/*
 * Password-change payload serialized by Gson, carrying both contraseniaActual and contraseniaNueva
 * alongside the same idEmpresa, usuario, llave and bitacora fields as UserLoginRequest.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class UserPasswordChangeRequest(
    @SerializedName("idEmpresa")
    val idEmpresa: Int,
    @SerializedName("usuario")
    val usuario: String,
    @SerializedName("contraseniaActual")
    val contraseniaActual: String,
    @SerializedName("contraseniaNueva")
    val contraseniaNueva: String,
    @SerializedName("llave")
    val llave: String,
    @SerializedName("bitacora")
    val bitacora: BitacoraRequest
)
