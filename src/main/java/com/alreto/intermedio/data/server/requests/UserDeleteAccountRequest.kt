/*
 * JSON body for deleting an account: password under contrasenia, cipher key under llave, e-mail as
 * usuario, company id and the device log.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class UserDeleteAccountRequest(
    @SerializedName("bitacora")
    val bitacora: BitacoraRequest,
    @SerializedName("contrasenia")
    val contrasenia: String,
    @SerializedName("idEmpresa")
    val organizationId: Int,
    @SerializedName("llave")
    val llaveDeCifrado: String,
    @SerializedName("usuario")
    val email: String
)
