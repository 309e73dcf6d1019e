/*
 * Carries a registration reply that Gson builds from JSON, binding each property to its
 * SerializedName key.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce these non-null types, so a key missing from the JSON can still leave a
 * property null.
 */
data class PostRegistroResponse(
    @SerializedName("ecId") val ecId: String,
    @SerializedName("nextOp") val nextOp: List<String>,
    @SerializedName("authnToken") val authnToken: String,
    @SerializedName("status") val status: String,
    @SerializedName("redirectUrl") val redirectUrl: String,
    @SerializedName("socialSCIMAttrs") val socialSCIMAttrs: SocialSCIMAttrsResponse
)
