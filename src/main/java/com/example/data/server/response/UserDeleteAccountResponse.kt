/*
 * Gson-mapped reply to an account deletion, carrying only the header object.
 */
package com.example.data.server.response

import com.google.gson.annotations.SerializedName

data class UserDeleteAccountResponse(
        @SerializedName("encabezado")
        val encabezado : EncabezadoResponse
)
