package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Response with an access token and its type and lifetime
 */
data class AuthTokenResponse(
    @SerializedName("access_token")
    val access_token: String,
    
    @SerializedName("token_type")
    val token_type: String,
    
    @SerializedName("expires_in")
    val expires_in: Int
)
