/*
 * Pairs a header with a user content block that is nullable, so callers must handle replies
 * without contenido.
 */
package com.alreto.intermedio.data.server.responses

import com.example.data.server.response.EncabezadoResponse
import com.google.gson.annotations.SerializedName

data class UserOmnicanalResponse(
    @SerializedName("encabezado") val encabezado: EncabezadoResponse,
    @SerializedName("contenido") val contenido: UserContentResponse?
)
