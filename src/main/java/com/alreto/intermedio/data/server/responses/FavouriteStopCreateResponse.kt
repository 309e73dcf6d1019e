/*
 * Carries the numeric updateDate field, which Gson parses as a Double.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class FavouriteStopCreateResponse(
    @SerializedName("updateDate") val updateDate: Double
)
