/*
 * Login payload for Gson serialization; each property is written to JSON under the key named in
 * its SerializedName annotation.
 */
package com.alreto.intermedio.data.server.requests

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
