/*
 * Holds one card use entry read by Gson: transport unit, time, amount and balances, all kept as
 * strings.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class ExternalCardUseResponse(
    @SerializedName("transportUnit") val transportUnit: String,
    @SerializedName("dateTime") val dateTime: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("newBalance") val newBalance: String,
    @SerializedName("lastBalance") val lastBalance: String
)
