/*
 * Open serializable base adding code (default 200), statusCode, message and description to
 * responses.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

import java.io.Serializable

open class BaseResponse(
    val code: Int = 200,
    val statusCode: Int = 0,
    val message: String = "",
    val description: String = "",
) : Serializable
