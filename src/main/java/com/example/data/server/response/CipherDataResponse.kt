/*
 * Wraps a required encabezado with a contenido that Gson may leave null.
 */
package com.example.data.server.response

import com.google.gson.annotations.SerializedName

data class CipherDataResponse(
    @SerializedName("encabezado") val encabezado: EncabezadoResponse,
    @SerializedName("contenido") val contenido: CipherContentResponse?
)
