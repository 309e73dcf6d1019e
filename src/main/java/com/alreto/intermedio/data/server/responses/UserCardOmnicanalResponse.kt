package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * Holds the card list payload: an updateDate number plus a nullable list of UserCardResponse
 * entries, so both a null and an empty list need handling.
 */
data class UserCardOmnicanalResponse(
    @SerializedName("updateDate") val updateDate: Double,
    @SerializedName("listCardNumbers") val listCardNumbers: List<UserCardResponse>?
)
