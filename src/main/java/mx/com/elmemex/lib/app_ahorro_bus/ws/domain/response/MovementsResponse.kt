/*
 * BaseResponse carrying a mutable list of movements, empty by default.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

data class MovementsResponse(var movements: List<Movement> = listOf()) : BaseResponse()
