/*
 * Gson body for the account deletion call; contaseña is written under the JSON key contrasenia,
 * since SerializedName sets the key.
 */
package com.example.data.server.request

import com.google.gson.annotations.SerializedName

data class UserDeleteAccountRequest(

    @SerializedName("bitacora")
    val bitacora: BitacoraRequest,
    @SerializedName("contrasenia")
    val contaseña: String,
    @SerializedName("idEmpresa")
    val idEmpresa: Int,
    @SerializedName("llave")
    val llave: String,
    @SerializedName("usuario")
    val usuario: String
)
