package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * Pairs a HeaderResponse with a card-creation result, matching the server's "header" and "result"
 * JSON keys.
 */
data class UserCardOmnicanalCreateResponse(
    @SerializedName("header") val header: HeaderResponse,
    @SerializedName("result") val result: UserCardCreateResponse
)
