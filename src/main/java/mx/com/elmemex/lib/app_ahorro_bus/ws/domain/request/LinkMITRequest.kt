/*
 * Serializable request carrying phone, email, amount and reference as strings; phone defaults to
 * empty and moneda to "MXN".
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request

import java.io.Serializable

data class LinkMITRequest(
    var phone: String = "",
    var email: String,
    var amount: String,
    var reference: String,
    var moneda:String="MXN"
):Serializable
