/*
 * Social registration reply: Gson reads the "encabezado" header and a "contenido" object holding
 * the postRegistro payload.
 */
package com.alreto.intermedio.data.server.responses

import com.example.data.server.response.EncabezadoResponse
import com.google.gson.annotations.SerializedName

data class SocialUserRegistrationResponse(
    @SerializedName("encabezado")
    val encabezado: EncabezadoResponse,
    @SerializedName("contenido")
    val contenido: SocialUserRegistrationContentResponse
)
