/*
 * Gson copies four string keys onto same-named fields; nothing is validated or transformed here.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class SocialSCIMAttrsResponse(
    @SerializedName("givenName")
    val givenName: String,
    @SerializedName("familyName")
    val familyName: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("email")
    val email: String
)
