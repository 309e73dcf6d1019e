/*
 * BaseResponse whose accreditation may be null, so readers must check it.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

data class PendingBalanceResponse(val accreditation: Accreditation?) : BaseResponse()
