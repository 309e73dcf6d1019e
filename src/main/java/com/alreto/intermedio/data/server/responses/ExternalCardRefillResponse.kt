/*
 * Holds one card top-up entry read by Gson; amounts and balances stay strings, so any arithmetic
 * must parse them first.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class ExternalCardRefillResponse(
    @SerializedName("rechargeCenter") val rechargeCenter: String,
    @SerializedName("dateTime") val dateTime: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("newBalance") val newBalance: String,
    @SerializedName("lastBalance") val lastBalance: String
)
