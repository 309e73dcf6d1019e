/*
 * JSON body for updating a card, with the same fields as card creation; creditTripIndicator is 1
 * for an active credit trip and 0 otherwise.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class UpdateUserCardOmnicanalRequest(
    @SerializedName("customerEmail") val customerEmail: String,
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("alias") val alias: String,
    @SerializedName("creditTripIndicator") val creditTripIndicator: Int
)
