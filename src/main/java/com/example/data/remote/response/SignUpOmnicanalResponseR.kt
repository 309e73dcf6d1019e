/*
 * Wraps a header and nullable signup content, which Gson reads from the encabezado and contenido
 * keys.
 */
package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

data class SignUpOmnicanalResponseR(
    @SerializedName("encabezado")
    val encabezado: HeaderResponseR,

    @SerializedName("contenido")
    val contenido: SignUpContentResponseR?
)
