/*
 * Serializable payload with all-nullable fields; as a plain class, it lacks the data-class equals
 * and copy.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request

import java.io.Serializable

class IncreaseBalanceRequest(
    var userId: Long? = null,
    var tokenPayment: String? = null,
    var cardNumber: String? = null,
    var type: String? = null,
    var statementDescriptor: String? = null,
): Serializable
