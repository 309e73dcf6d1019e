/*
 * Response holding a nullable link; it has no default, so construction must pass one.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

data class LinkMITResponse(
    val link: String?
) : BaseResponse()
