/*
 * Flat user reply with no header object: every field is nullable, and the property userId reads
 * the JSON key idUser.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * error_msg keeps the JSON key's underscore spelling as its property name.
 */
data class UserWithTokenResponse (
    @SerializedName("idUser")val userId: String?,
    @SerializedName("email")val email: String?,
    @SerializedName("name")val name: String?,
    @SerializedName("passwordChangeToken")val passwordChangeToken: String?,
    @SerializedName("error_msg")val error_msg: String?,
)
