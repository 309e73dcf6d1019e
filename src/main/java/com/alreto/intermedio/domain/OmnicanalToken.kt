/*
 * Groups four token fields, all with defaults, so OmnicanalToken() builds an empty instance.
 */
package com.alreto.intermedio.domain

data class OmnicanalToken(
    val accessToken: String = "",
    val tokenType: String = "",
    val expiresIn: Int = 0,
    val idToken: String = ""
)
