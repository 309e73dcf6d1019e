/*
 * Pairs a login context with a signature; neither field has a default.
 */
package com.alreto.intermedio.domain

data class AuthorizationData(
    val loginCtx : String,
    val signature : String
)
