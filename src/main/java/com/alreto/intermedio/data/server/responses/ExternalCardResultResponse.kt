/*
 * Holds a card's credit status, last top-up time and last balance, plus its lists of uses and
 * top-ups, as Gson reads them.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * Only the three card-cost fields are nullable; every other value except the lists is a string.
 */
data class ExternalCardResultResponse(
    @SerializedName("cardCost") val cardCost: String? = null,
    @SerializedName("cardCostDateTime") val cardCostDateTime: String? = null,
    @SerializedName("cardCostPlace") val cardCostPlace: String? = null,
    @SerializedName("creditStatus") val creditStatus: String,
    @SerializedName("lastRechargeDateTime") val lastRechargeDateTime: String,
    @SerializedName("lastBalanceCard") val lastBalanceCard: String,
    @SerializedName("listOfUses") val listOfUses: List<ExternalCardUseResponse>,
    @SerializedName("listOfRefills") val listOfRefills: List<ExternalCardRefillResponse>
)
