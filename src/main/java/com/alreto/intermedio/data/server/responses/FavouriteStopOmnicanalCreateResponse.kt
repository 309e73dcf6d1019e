/*
 * Pairs the shared header with a create result that, unlike the card reply, is non-nullable.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class FavouriteStopOmnicanalCreateResponse(
    @SerializedName("header") val header: HeaderResponse,
    @SerializedName("result") val result: FavouriteStopCreateResponse
)
