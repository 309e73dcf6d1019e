/*
 * BaseResponse wrapping a nullable promotion; readers must handle the null case.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

data class PromoResponse(val promotion: Promotion?) : BaseResponse()
