/*
 * Holds a second-challenge reply as seven nullable strings, added to whatever BaseResponse
 * carries.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

data class SecondChallengeResponse(

    val uidCard: String?,
    val username: String?,
    val uidMovil: String?,
    val encRndARndBp: String?,
    val uidSam: String?,
    val idLector: String?,
    val socket: String?

)  : BaseResponse()
