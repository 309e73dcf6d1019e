/*
 * Holds one card record decoded by Gson, mapping the JSON keys cardNumber, creditTripIndicator,
 * statusCard and alias onto same-named properties.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class UserCardResponse (
    @SerializedName("cardNumber")val cardNumber: String,
    @SerializedName("creditTripIndicator")val creditTripIndicator: Int,
    @SerializedName("statusCard")val statusCard: Int,
    @SerializedName("alias")val alias: String,
)
