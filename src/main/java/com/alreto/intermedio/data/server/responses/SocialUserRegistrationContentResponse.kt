/*
 * Wraps the "postRegistro" object inside a social registration reply's content.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class SocialUserRegistrationContentResponse(
    @SerializedName("postRegistro")
    val postRegistro: PostRegistroResponse
)
