/*
 * Serializable read-only pair of email and otp; an Int otp cannot keep leading zeros.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request

import java.io.Serializable

data class ValidateOtpRequest (val email:String, val otp: Int): Serializable
