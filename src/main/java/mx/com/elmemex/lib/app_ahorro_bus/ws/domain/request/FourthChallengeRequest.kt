/*
 * Mutable, serializable payload whose fields all default to null, except keyNumber and keyVersion.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request

import java.io.Serializable

data class FourthChallengeRequest(
    var uidCard: String? = null,
    var encRndA: String? = null,
    var username: String? = null,
    var uidMovil: String? = null,
    var uidSam: String? = null,
    var idLector: String? = null,
    var socket: String? = null,
    var keyNumber: Int = -1,
    var keyVersion: Int = -1,
    var dataMac: String? = null,
): Serializable
