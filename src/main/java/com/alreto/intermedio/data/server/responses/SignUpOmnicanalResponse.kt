/*
 * Sign-up reply with an "encabezado" header and a nullable "contenido" that callers must
 * null-check.
 */
package com.alreto.intermedio.data.server.responses

import com.example.data.server.response.EncabezadoResponse
import com.google.gson.annotations.SerializedName

data class SignUpOmnicanalResponse(
    @SerializedName("encabezado")
    val encabezado: EncabezadoResponse,
    @SerializedName("contenido")
    val contenido: SignUpContentResponse?,
)
