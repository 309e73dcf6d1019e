/*
 * Holds a token string with its role list, issuer, username and integer timestamps.
 */
package com.example.data.server.response

data class AuthTokenResponseElmemex(
    val aud: String,
    val exp: Int,
    val issuedAt: Int,
    val issuer: String,
    val role: List<String>,
    val sub: String,
    val token: String,
    val username: String
)
