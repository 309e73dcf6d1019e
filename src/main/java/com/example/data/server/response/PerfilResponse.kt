/*
 * Holds a user profile that Gson reads field by field, where only idUsuario is typed as non-null
 * and every other field may be null.
 */
package com.example.data.server.response

import com.google.gson.annotations.SerializedName

/**
 * fechaNacimiento, fechaRegistro, cp and both country fields are kept as plain strings, and grupo
 * is a nullable Boolean rather than a primitive.
 */
data class PerfilResponse(
    @SerializedName("idUsuario") val idUsuario: String,
    @SerializedName("nombre") val nombre: String?,
    @SerializedName("apellidos") val apellidos: String?,
    @SerializedName("correo") val correo: String?,
    @SerializedName("genero") val genero: String?,
    @SerializedName("celular") val celular: String?,
    @SerializedName("codigoPais") val codigoPais: String?,
    @SerializedName("clavePais") val clavePais: String?,
    @SerializedName("fechaNacimiento") val fechaNacimiento: String?,
    @SerializedName("cp") val cp: String?,
    @SerializedName("grupo") val grupo: Boolean?,
    @SerializedName("fechaRegistro") val fechaRegistro: String?
)
