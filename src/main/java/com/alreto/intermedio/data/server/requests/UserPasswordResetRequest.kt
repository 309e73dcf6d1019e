/*
 * Password-reset payload for Gson, identifying the user by token rather than usuario.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * Property token is written under the JSON key uToken.
 */
data class UserPasswordResetRequest(
    @SerializedName("idEmpresa")
    val idEmpresa: Int,
    @SerializedName("uToken")
    val token: String,
    @SerializedName("contrasenia")
    val contrasenia: String,
    @SerializedName("llave")
    val llave: String,
    @SerializedName("bitacora")
    val bitacora: BitacoraRequest
)
