/*
 * Holds a payment's outcome. When only success is given, errorCode and cause default to null.
 */
package mx.com.elmemex.lib.app_ahorro_bus.payment

import java.io.Serializable

data class PaymentResult(var success: Boolean, var errorCode: Int? = null, var cause: String? = null): Serializable
