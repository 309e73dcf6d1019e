package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * loginCtx and signature are the two values the identity provider's authorize page returns.
 */
data class GetSocialLoginRequest(
    @SerializedName("loginCtx")
    val loginCtx: String,
    @SerializedName("signature")
    val signature: String
)
