/*
 * Gson fills idUsuario from the "idUsuario" key of sign-up content.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class SignUpContentResponse(
    @SerializedName("idUsuario")
    val idUsuario: String,
)
