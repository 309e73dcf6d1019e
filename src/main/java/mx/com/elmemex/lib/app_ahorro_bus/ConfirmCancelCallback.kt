/*
 * Handles the server reply to a cancellation confirmation. Success needs both an HTTP success and
 * statusCode 200 in the body, and then reports the cancelled card with the truncated wallet
 * balance and the date. On an HTTP error, a missing or non-200 body, or a transport failure, it
 * first calls sfpapi.initializeCard with dataApp and that same truncated balance. It then reports
 * SFX_ERROR_CONFIRM_CANCELLING_CARD.
 */
package mx.com.elmemex.lib.app_ahorro_bus

import android.util.Log

import java.util.Date

import mx.com.elmemex.lib.app_ahorro_bus.ErrorCodes.SFX_ERROR_CONFIRM_CANCELLING_CARD
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmCancelCallback(
    private val sfpapi: SFPAPI,
    private val dataApp: DataApp,
    private val listener: SFPAPI.CancellationListener,
    private val date: Date?
) : Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        if(!response.isSuccessful){
            Log.d("SFP-API", "Error en gardado de cancelacion " + response.code())
            // initializeCard runs before onError, so the listener is told only after it returns.
            sfpapi.initializeCard(dataApp, dataApp.eWalletBalance.toInt())
            listener.onError(SFX_ERROR_CONFIRM_CANCELLING_CARD, "Ha ocurrido un error al confirmar la cancelacion")
        }else{
            val body = response.body()

            if(body != null && body.statusCode == 200){
                val balance = dataApp.eWalletBalance.toInt()
                listener.onCanceledCard(balance,date!!)
            }else{
                sfpapi.initializeCard(dataApp, dataApp.eWalletBalance.toInt())
                Log.d("SFP-API", "Error en gardado de cancelacion ${body?.code}")
                listener.onError(SFX_ERROR_CONFIRM_CANCELLING_CARD, "Ha ocurrido un error al confirmar la cancelacionr")
                return

            }
        }
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        Log.d("SFP-API", "Error en gardado de cancelacion")
        sfpapi.initializeCard(dataApp, dataApp.eWalletBalance.toInt())
        listener.onError(SFX_ERROR_CONFIRM_CANCELLING_CARD, "Ha ocurrido un error al confirmar la cancelacion")
    }
}
