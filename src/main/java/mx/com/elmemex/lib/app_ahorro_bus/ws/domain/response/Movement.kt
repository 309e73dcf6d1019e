/*
 * Serializable value holding one movement's type, amount, card, date and previous and current
 * balances; every field has a default.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

import java.io.Serializable

data class Movement(val type: String = "", val amount: Double = 0.0, val card: String = "",
                    val date: String = "", val previousBalance: Double = 0.0,
                    val currentBalance: Double = 0.0) : Serializable {

    override fun hashCode(): Int {
        // Folds all six fields in constructor order as 31 * result + field; Int overflow simply
        // wraps.
        var result = type.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + card.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + previousBalance.hashCode()
        result = 31 * result + currentBalance.hashCode()
        return result
    }
}
