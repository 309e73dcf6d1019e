/*
 * Serializable auth values; only authorization is non-null, the other three nullable.
 */
package com.alreto.intermedio.domain

import java.io.Serializable

data class IDCSData (
    val authToken : String?,
    val requestState : String?,
    val userData : String?,
    val authorization : String
) : Serializable
