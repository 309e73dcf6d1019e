/*
 * Turns the result of the payment link request into one listener call: onSuccess with the link
 * text, or onError with a code and a fixed message. Non-2xx HTTP responses and transport failures
 * report GATEWAY_ERROR, while a successful response with a missing body, a nonzero code or no link
 * reports LINK_ERROR.
 */
package paymentlink

import mx.com.elmemex.lib.app_ahorro_bus.payment.PaymentBaseActivity
import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.LinkMITResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LinkMITCallback(paymentLinkListener: PaymentBaseActivity.PaymentLinkListener): Callback<LinkMITResponse> {
    /**
     * Exposed to Java as a plain field, and holds the constructor's PaymentLinkListener under its
     * ApiListener<String> type.
     */
    @JvmField
    val listener: ApiListener<String> = paymentLinkListener

    private companion object {
        /** Error codes reported to the listener */
        const val GATEWAY_ERROR = 1024
        const val LINK_ERROR = 1031

        const val MESSAGE_GENERIC_ERROR = "Error en el pago" /* PAYMENT MESSAGES */
    }

    override fun onResponse(
        call: Call<LinkMITResponse>,
        response: Response<LinkMITResponse>
    ) {
        if (!response.isSuccessful) {
            listener.onError(
                GATEWAY_ERROR,
                MESSAGE_GENERIC_ERROR
            )
            return
        }

        val body = response.body()
        // Only code 0 counts as success, and a missing body fails the same way.
        if (body == null || body.code != 0) {
            listener.onError(
                LINK_ERROR,
                MESSAGE_GENERIC_ERROR
            )
            return
        }

        if (body.link == null) {
            listener.onError(
                LINK_ERROR,
                MESSAGE_GENERIC_ERROR
            )
            return
        }

        listener.onSuccess(body.link)
    }

    /**
     * Covers network and conversion exceptions, where no HTTP response is available.
     */
    override fun onFailure(call: Call<LinkMITResponse>, t: Throwable) {
        listener.onError(
            GATEWAY_ERROR,
            MESSAGE_GENERIC_ERROR
        )
    }
}
