/*
 * Carries the session tokens, session id, profile and permission list that Gson reads from JSON
 * keys of the same names.
 */
package com.example.data.remote.response

import com.example.data.server.response.PerfilResponse
import com.google.gson.annotations.SerializedName

/**
 * The tokens, session id and permisos are nullable, while perfil is declared non-null.
 */
data class UserContentResponseL(

    @SerializedName("aToken")
    val aToken: String?,
    @SerializedName("rToken")
    val rToken: String?,
    @SerializedName("idSesion")
    val idSesion: String?,

    @SerializedName("perfil")
    val perfil: PerfilResponse,

    @SerializedName("permisos")
    val permisos: List<PermisosResponse>?
)
