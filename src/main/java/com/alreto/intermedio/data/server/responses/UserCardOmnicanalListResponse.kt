package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * Pairs a HeaderResponse with the card-list payload, whose result is nullable, so callers must
 * handle a reply that has a header but no list.
 */
data class UserCardOmnicanalListResponse(
    @SerializedName("header") val header: HeaderResponse,
    @SerializedName("result") val result: UserCardOmnicanalResponse?
)
