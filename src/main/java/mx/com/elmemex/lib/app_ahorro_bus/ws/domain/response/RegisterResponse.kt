/*
 * BaseResponse wrapping a required, non-null UserInfoResponse named me.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

data class RegisterResponse(val me: UserInfoResponse): BaseResponse()
