/*
 * Serializable registration data with four required strings and no defaults, so every field must
 * be supplied.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request

import java.io.Serializable

data class RegisterRequest(
    var name: String,
    var password: String,
    var email: String,
    var phone: String
): Serializable
