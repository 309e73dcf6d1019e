package com.alreto.intermedio.data.server.responses

import com.example.data.server.response.EncabezadoResponse
import com.google.gson.annotations.SerializedName

/**
 * Only the header comes back; its codigo tells whether the code was sent.
 */
data class EmailVerificationCodeResponse(
    @SerializedName("encabezado") val encabezado: EncabezadoResponse
)
