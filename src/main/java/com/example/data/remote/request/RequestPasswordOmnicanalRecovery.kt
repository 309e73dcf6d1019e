/*
 * Gson writes bitacora as a nested JSON object built from BitacoraRequest's own annotated keys.
 */
package com.example.data.remote.request

import com.google.gson.annotations.SerializedName

data class RequestPasswordOmnicanalRecovery(
    @SerializedName("idEmpresa")
    val idEmpresa: Int,
    @SerializedName("usuario")
    val usuario: String,
    @SerializedName("bitacora")
    val bitacora: BitacoraRequest
)
