/*
 * Gson-mapped user payload: nullable access and refresh tokens and session id, plus a profile
 * declared non-null.
 */
package com.example.data.server.response

import com.google.gson.annotations.SerializedName

data class UserContentResponse (

    @SerializedName("aToken")
    val aToken : String?,

    @SerializedName("rToken")
    val rToken : String?,

    @SerializedName("idSesion")
    val idSesion : String?,

    @SerializedName("perfil")
    val perfil : PerfilResponse

)
