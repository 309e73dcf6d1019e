/*
 * Carries the session part of a user reply: two token strings, a session id and a nested profile
 * object.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * The three strings are nullable, while perfil is declared non-null.
 */
data class UserContentResponse(
    @SerializedName("aToken") val aToken: String?,
    @SerializedName("rToken") val rToken: String?,
    @SerializedName("idSesion") val idSesion: String?,
    @SerializedName("perfil") val perfil: PerfilResponse
)
