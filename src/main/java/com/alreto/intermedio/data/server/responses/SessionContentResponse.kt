/*
 * Pairs the token and profile returned for a session, each read from JSON.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class SessionContentResponse(
    @SerializedName("token")
    val token: TokenResponse,

    @SerializedName("profile")
    val profile: ProfileResponse
)
