/*
 * Carries codigo and mensaje, typed as non-null strings, plus a nullable descripcion.
 */
package com.example.data.server.response

import com.google.gson.annotations.SerializedName

data class EncabezadoResponse(
    @SerializedName("codigo") val codigo: String,
    @SerializedName("mensaje") val mensaje: String,
    @SerializedName("descripcion") val descripcion: String?
)
