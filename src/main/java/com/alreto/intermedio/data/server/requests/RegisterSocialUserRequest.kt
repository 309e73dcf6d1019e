/*
 * JSON body for registering a social-login user; group goes as grupo and the token as oauthToken.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class RegisterSocialUserRequest(
    @SerializedName("userData")
    val userData: String,
    @SerializedName("requestState")
    val requestState: String,
    @SerializedName("grupo")
    val group: String,
    @SerializedName("oauthToken")
    val oauthToken: String
)
