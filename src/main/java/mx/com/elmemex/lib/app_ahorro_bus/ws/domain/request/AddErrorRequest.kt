/*
 * Immutable, serializable payload holding an account id, amount, card uid, app sequence and
 * description.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request

import java.io.Serializable

data class AddErrorRequest(
    val idAccount: Long,
    val amount: Double,
    val uidCard: String,
    val appSequence: Int,
    val description: String,
): Serializable
