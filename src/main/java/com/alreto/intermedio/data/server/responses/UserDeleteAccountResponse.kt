/*
 * Models a reply whose JSON carries only an encabezado header object and no contenido body.
 */
package com.alreto.intermedio.data.server.responses

import com.example.data.server.response.EncabezadoResponse
import com.google.gson.annotations.SerializedName

data class UserDeleteAccountResponse(
    @SerializedName("encabezado") val encabezado: EncabezadoResponse
)
