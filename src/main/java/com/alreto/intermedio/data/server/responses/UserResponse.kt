/*
 * Same header-plus-content shape as UserOmnicanalResponse, except that contenido is declared
 * non-null here.
 */
package com.alreto.intermedio.data.server.responses

import com.example.data.server.response.EncabezadoResponse
import com.google.gson.annotations.SerializedName

data class UserResponse (
    @SerializedName("encabezado")val encabezado: EncabezadoResponse,
    @SerializedName("contenido")val contenido: UserContentResponse
)
