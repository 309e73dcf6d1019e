/*
 * JSON body with only the card number, under cardNumber.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class ExternalCardRequest(
    @SerializedName("cardNumber") val cardNumber: String
)
