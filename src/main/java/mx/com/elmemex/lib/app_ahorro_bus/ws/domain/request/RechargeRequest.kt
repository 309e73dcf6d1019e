/*
 * Serializable recharge request carrying user, SAM and card identifiers, the amount, card
 * balances, a gift amount, card type and reference.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request

import java.io.Serializable

/**
 * idUser defaults to 2 and typeCard to "000", so omitted arguments still send those values.
 */
data class RechargeRequest(
    var idUser: Long = 2,
    var uidSam:String = "",
    var uidCard:String = "",
    var amount: Double = 0.0,
    var initBalanceCard: Double = 0.0,
    var endBalanceCard:Double = 0.0,
    var giftAmount:Double = 0.0,
    var typeCard:String = "000",
    var reference:String = ""
):Serializable
