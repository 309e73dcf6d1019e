/*
 * Holds a token reply; since every parameter has a default, a no-argument constructor also exists.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

import java.io.Serializable

data class TokenResponse(
    var issuedAt: Long = 0L,
    var issuer: String = "",
    var username: String = "",
    val exp: Long = 0L,
    val token: String = "",
    val role: List<String> = emptyList()
) : Serializable
