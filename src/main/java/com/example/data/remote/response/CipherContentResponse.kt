package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Content part of cipher response
 */
data class CipherContentResponse(
    @SerializedName("codigo")
    val codigo: String,
    
    @SerializedName("valor")
    val valor: String
)
