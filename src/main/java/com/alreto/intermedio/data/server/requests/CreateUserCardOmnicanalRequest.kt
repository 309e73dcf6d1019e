package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * creditTripIndicator is 1 for an active credit trip and 0 otherwise, as UserCardResponse reads it.
 */
data class CreateUserCardOmnicanalRequest(
    @SerializedName("customerEmail") val customerEmail: String,
    @SerializedName("alias") val alias: String,
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("creditTripIndicator") val creditTripIndicator: Int
)
