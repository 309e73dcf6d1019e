/*
 * Handles the server's answer to saving a recharge, then finishes the card side. Only an HTTP
 * success whose body has statusCode 200 and the message "OK", in any letter case, leads to
 * sfpapi.commitTransaction. A failed commit, whether by code or by exception, is sent back to the
 * server with addRechargeError, and the nested callbacks then tell the listener. After a good
 * commit, the e-wallet balance is read into dataApp, and that result decides between onSuccess and
 * onError. resultCode is shared with the caller, so it holds the last code set here.
 */
package mx.com.elmemex.lib.app_ahorro_bus

import java.util.Locale

import kotlin.jvm.internal.Ref

import mx.com.elmemex.lib.app_ahorro_bus.ErrorCodes.SFX_ERROR_API_SAVE_RECHARGE
import mx.com.elmemex.lib.app_ahorro_bus.ErrorCodes.SFX_EXIT_SUCCESS
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.AddErrorRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReloadCallback(
    private val listener: SFPAPI.SFPAPIListener,
    private val resultCode: Ref.IntRef,
    private val sfpapi: SFPAPI,
    private val transactionId: Long,
    private val errorCode: Int,
    private val description: String,
    private val dataApp: DataApp
): Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        val body = response.body()
        if(response.isSuccessful && body != null) {
            if (body.statusCode == 200) {
                val message = body.message
                // Locale.ROOT makes "ok" or "Ok" match whatever the device locale.
                val messageText = message.uppercase(Locale.ROOT)

                if (messageText == "OK") {
                    try {
                        resultCode.element = sfpapi.commitTransaction()
                        if (resultCode.element != SFX_EXIT_SUCCESS) {
                            val addError = AddErrorRequest(
                                transactionId,
                                errorCode.toDouble(),
                                description,
                                0,
                                "Error en commit ANDROID"
                            )
                            // The listener hears nothing here; CommitResponseCallback reports once
                            // the error-record call ends.
                            sfpapi.api.addRechargeError(addError).enqueue(CommitResponseCallback(listener, resultCode))
                            return
                        }
                    } catch (e: Exception) {
                        val addError = AddErrorRequest(
                            transactionId,
                            errorCode.toDouble(),
                            description,
                            0,
                            "Error en commit ANDROID ex"
                        )
                        val call: Call<BaseResponse> = sfpapi.api.addRechargeError(addError)
                        // If commitTransaction threw, resultCode.element still holds its earlier
                        // value, and CommitErrorCallback reports that value.
                        call.enqueue(CommitErrorCallback(listener, resultCode))
                        return
                    }

                    // This runs only when the commit succeeded and overwrites
                    // resultCode.element.
                    resultCode.element = sfpapi.sfxAhorroBusLibMfdGetBalanceEWallet(dataApp)
                    // A failed balance read reports its own code rather than
                    // SFX_ERROR_API_SAVE_RECHARGE, even though the recharge was saved and
                    // committed.
                    if (resultCode.element == SFX_EXIT_SUCCESS) {
                        listener.onSuccess()
                    } else {
                        listener.onError(
                            resultCode.element,
                            "Error al guardar la recarga"
                        )
                    }
                } else {
                    listener.onError(SFX_ERROR_API_SAVE_RECHARGE, "Error al guardar la recarga")
                }
            } else {
                listener.onError(SFX_ERROR_API_SAVE_RECHARGE, "Error al guardar la recarga")
            }

        } else {
            listener.onError(SFX_ERROR_API_SAVE_RECHARGE, "Error al guardar la recarga")
        }
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        listener.onError(SFX_ERROR_API_SAVE_RECHARGE, "Error al guardar la recarga")
    }

    /**
     * Reports the non-zero commit code from resultCode whatever happens to the error record; only
     * the message differs between an accepted record and a rejected or failed call.
     */
    class CommitResponseCallback(private val listener: SFPAPI.SFPAPIListener, private val resultCode: Ref.IntRef): Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            val messageWeb = if(response.isSuccessful){
                "Se genero una acreditacion"
            } else{
                "Error al guardar la recarga"
            }
            listener.onError(resultCode.element, messageWeb)
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            listener.onError(resultCode.element, "Error al guardar la recarga")
        }
    }

    /**
     * Reports the same way as CommitResponseCallback, but is used when the commit threw an
     * exception instead of returning a code.
     */
    class CommitErrorCallback(private val listener: SFPAPI.SFPAPIListener, private val resultCode: Ref.IntRef): Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            val messageWeb = if(response.isSuccessful){
                "Se genero una acreditacion"
            } else{
                "Error al guardar la recarga"
            }
            listener.onError(resultCode.element, messageWeb)
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            listener.onError(resultCode.element, "Error al guardar la recarga")
        }
    }

}
