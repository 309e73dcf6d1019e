/*
 * Carries the numeric updateDate the server returns once a card is deleted.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class UserCardDeleteResponse(
    @SerializedName("updateDate") val updateDate: Double
)
