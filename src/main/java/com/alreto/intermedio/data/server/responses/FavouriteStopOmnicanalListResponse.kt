/*
 * Gson fills this from a list reply; result is nullable, so callers must handle its absence.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class FavouriteStopOmnicanalListResponse(
    @SerializedName("header" ) val header : HeaderResponse,
    @SerializedName("result" ) val result : FavouriteStopOmnicanalResponse?

)
