/*
 * Payment result; Gson fills paymentStatus from the JSON key payment_status and the other fields
 * by their own names.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

import com.google.gson.annotations.SerializedName

data class ConektaResponse(
    var amount: Int = 0,
    @SerializedName("payment_status")
    var paymentStatus: String="",
    var id: String=""
) : BaseResponse()
