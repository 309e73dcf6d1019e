/*
 * Turns the result of a cancellation request into a listener call. A network failure, a non-2xx
 * reply, a missing body, or a body whose statusCode is not 200 all report error 525. Only a body
 * with statusCode 200 calls onSuccess.
 */
package mx.com.elmemex.lib.app_ahorro_bus

import android.util.Log

import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CancelCallback(val listener: SFPAPI.SFPAPIListener) : Callback<BaseResponse> {
    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        Log.d("SFP-API", "Error en gardado de cancelacion")
        listener.onError(525, "Error al cancelar")
    }

    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        if(!response.isSuccessful) {
            Log.d("SFP-API", "Error en gardado de cancelacion ${response.code()}")
            listener.onError(525, "Error al cancelar")
            return
        }
        val resp = response.body()
        // A successful HTTP reply is not enough on its own. For example, a body carrying
        // statusCode 201 still reports error 525.
        if(resp == null || resp.statusCode != 200) {
            Log.d("SFP-API", "Error en gardado de cancelacion ${resp?.code}")
            listener.onError(525, "Error al cancelar")
            return
        }
        listener.onSuccess()
    }

}
