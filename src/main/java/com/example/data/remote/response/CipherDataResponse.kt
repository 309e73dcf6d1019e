package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Cipher response with a header and optional content
 */
data class CipherDataResponse(
    @SerializedName("encabezado")
    val encabezado: HeaderResponse,
    
    @SerializedName("contenido")
    val contenido: CipherContentResponse?
)
