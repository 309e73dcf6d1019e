/*
 * Gson-mapped user reply: a header plus nullable content, so callers check contenido before
 * reading tokens or profile.
 */
package com.example.data.server.response

import com.google.gson.annotations.SerializedName

data class UserOmnicanalResponse(
        @SerializedName("encabezado")
        val encabezado : EncabezadoResponse,

        @SerializedName("contenido")
        val contenido: UserContentResponse?
)
