package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Cipher response with a header and optional content
 */
data class CipherDataResponseR(
    @SerializedName("encabezado")
    val encabezado: HeaderResponseR,
    
    @SerializedName("contenido")
    val contenido: CipherContentResponseR?
)
