/*
 * Serializable accreditation record whose defaults allow building it with no arguments.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

import java.io.Serializable

data class Accreditation(
    val reference: String = "",
    val amount: Double = 0.0,
    val authorization: String = ""
) : Serializable
