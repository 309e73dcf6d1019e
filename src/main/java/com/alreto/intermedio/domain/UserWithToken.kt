/*
 * Carries user identity and a password-change token; every field may be null.
 */
package com.alreto.intermedio.domain

data class UserWithToken(
    val userId: String?,
    val email: String?,
    val name: String?,
    val passwordChangeToken: String?,
    val success: String?
)
