/*
 * Response with nine nullable string fields, each defaulting to null, plus the status fields
 * inherited from BaseResponse.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

data class FourthChallengeResponse(
    val uidCard: String? = null,
    val username: String? = null,
    val uidMovil: String? = null,
    val keySession: String? = null,
    val uidSam: String? = null,
    val idLector: String? = null,
    val socket: String? = null,
    val kuc: String? = null,
    val calculatedMac: String? = null
) : BaseResponse()
