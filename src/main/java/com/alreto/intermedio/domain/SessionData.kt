/*
 * Pairs a social network identifier with a code; Serializable for Java serialization.
 */
package com.alreto.intermedio.domain

import java.io.Serializable

data class SessionData(
    val socialNetwrokIdentifier: String,
    val code: String,
) : Serializable {
}
