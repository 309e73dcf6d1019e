/*
 * Gson fills these fields from the access_token, token_type and expires_in JSON keys.
 */
package com.example.data.server.response

import com.google.gson.annotations.SerializedName

data class AuthTokenResponseCS(
    @SerializedName("access_token")
    val access_token: String,

    @SerializedName("token_type")
    val token_type: String,

    @SerializedName("expires_in")
    val expires_in: Int
)
