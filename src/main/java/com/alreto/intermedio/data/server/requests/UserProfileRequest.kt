/*
 * Gson-serialized profile payload: an operacion string plus the user's personal fields and a
 * newsletter flag.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * Only celular, fechaNacimiento, cp and codigoPais accept null; Gson omits null fields unless
 * serializeNulls is enabled.
 */
data class UserProfileRequest(
    @SerializedName("operacion") val operacion: String,
    @SerializedName("idEmpresa") val idEmpresa: Int,
    @SerializedName("idUsuario") val idUsuario: String,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("apellidos") val apellidos: String,
    @SerializedName("genero") val genero: String,
    @SerializedName("celular") val celular: String?,
    @SerializedName("fechaNacimiento") val fechaNacimiento: String?,
    @SerializedName("cp") val cp: String?,
    @SerializedName("codigoPais") val codigoPais: String?,
    @SerializedName("newsletter") val newsletter: Boolean
)
