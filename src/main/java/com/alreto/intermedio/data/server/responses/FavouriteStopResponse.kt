/*
 * One favourite stop entry within FavouriteStopOmnicanalResponse's list, keyed by stop and line
 * ids, with a text alias.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class FavouriteStopResponse(
    @SerializedName("idBusStop" ) val idBusStop : Int,
    @SerializedName("idBusLine" ) val idBusLine : Int,
    @SerializedName("alias"     ) val alias     : String

)
