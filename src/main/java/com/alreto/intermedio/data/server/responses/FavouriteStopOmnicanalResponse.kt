/*
 * Holds the favourite stops as a nullable list of FavouriteStopResponse entries, plus a numeric
 * updateDate.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class FavouriteStopOmnicanalResponse(
    @SerializedName("updateDate" ) val updateDate : Double,
    @SerializedName("listBusStop" ) val listBusStop : List<FavouriteStopResponse>?

    )
