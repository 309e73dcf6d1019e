/*
 * Gson maps a reply's "encabezado" header and "contenido" session content onto these two fields.
 */
package com.alreto.intermedio.data.server.responses

import com.example.data.server.response.EncabezadoResponse
import com.google.gson.annotations.SerializedName

data class SessionTokenResponse(
    @SerializedName("encabezado")
    val encabezado: EncabezadoResponse,
    @SerializedName("contenido")
    val contenido: SessionContentResponse
)
