/*
 * Gson fills this from a token reply with snake_case keys; expires_in stays a String, not a
 * number.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("token_type")
    val token_type: String,
    @SerializedName("expires_in")
    val expires_in: String,
    @SerializedName("id_token")
    val id_token:String
)
