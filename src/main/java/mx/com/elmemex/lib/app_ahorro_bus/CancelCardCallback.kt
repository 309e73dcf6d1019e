/*
 * Handles the server reply to a card cancellation request. A successful HTTP response whose body
 * has statusCode 200 reports the cancelled card with the wallet balance and date. Every other
 * outcome, including a transport failure, reports SFX_ERROR_CONFIRM_CANCELLING_CARD with the same
 * message.
 */
package mx.com.elmemex.lib.app_ahorro_bus

import android.util.Log

import java.util.Date

import mx.com.elmemex.lib.app_ahorro_bus.ErrorCodes.SFX_ERROR_CONFIRM_CANCELLING_CARD
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CancelCardCallback(
    private val listener: SFPAPI.CancellationListener,
    private val dataApp: DataApp,
    private val date: Date?
) : Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        if(!response.isSuccessful){
            Log.d("SFP-API", "Error en gardado de cancelacion " + response.code())
            listener.onError(SFX_ERROR_CONFIRM_CANCELLING_CARD, "Error al cancelar")
            return
        }else{
            val body = response.body()
            if(body != null && body.statusCode == 200){
                // The Float balance is truncated toward zero, so 125.75 becomes 125.
                val balance = dataApp.eWalletBalance.toInt()
                // date may be null at construction, but this path needs it non-null; the !! throws
                // otherwise.
                listener.onCanceledCard(balance,date!!)
                return
            }else{
                Log.d("SFP-API", "Error en gardado de cancelacion ${body?.code}")
                listener.onError(SFX_ERROR_CONFIRM_CANCELLING_CARD, "Error al cancelar")
                return
            }
        }
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        Log.d("SFP-API", "Error en gardado de cancelacion")
        listener.onError(SFX_ERROR_CONFIRM_CANCELLING_CARD, "Error al cancelar")
    }
}
