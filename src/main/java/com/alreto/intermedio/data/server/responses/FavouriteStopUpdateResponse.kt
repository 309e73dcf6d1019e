/*
 * Update result carrying only updateDate, a Double like the list result's updateDate.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class FavouriteStopUpdateResponse(
    @SerializedName("updateDate" ) val updateDate : Double
)
