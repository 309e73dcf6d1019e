/*
 * Pairs a codigo with a valor, both read by Gson as strings.
 */
package com.example.data.server.response

import com.google.gson.annotations.SerializedName

data class CipherContentResponse(
    @SerializedName("codigo") val codigo: String,
    @SerializedName("valor") val valor: String
)
