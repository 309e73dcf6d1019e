/*
 * Models a reply that holds only the encabezado header object, with no content body.
 */
package com.alreto.intermedio.data.server.responses

import com.example.data.server.response.EncabezadoResponse
import com.google.gson.annotations.SerializedName

data class UserPasswordChangeResponse (
    @SerializedName("encabezado")val encabezado: EncabezadoResponse
)
