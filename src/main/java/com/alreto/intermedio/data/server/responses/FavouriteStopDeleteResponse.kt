/*
 * Same shape as the create reply: a single Double updateDate field.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class FavouriteStopDeleteResponse(
    @SerializedName("updateDate") val updateDate: Double
)
