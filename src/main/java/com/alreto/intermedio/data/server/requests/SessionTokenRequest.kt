package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * autorizacion is the code obtained by the social login; organization and origin go as strings.
 */
data class SessionTokenRequest(
    @SerializedName("autorizacion")
    val autorizacion: String,
    @SerializedName("idEmpresa")
    val organization: String,
    @SerializedName("grupo")
    val group: String,
    @SerializedName("origen")
    val origin: String,
    @SerializedName("bitacora")
    val bitacora: BitacoraRequest
)
