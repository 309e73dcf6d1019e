/*
 * Callback that receives either a typed result or an error code with a message.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws

interface ApiListener<TResult> {
    fun onSuccess(result: TResult)

    fun onError(errorCode: Int, message: String)
}
