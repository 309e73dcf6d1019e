/*
 * Gson fills this from a delete reply's JSON, pairing the shared header with the delete result.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class FavouriteStopOmnicanalDeleteResponse(
    @SerializedName("header" ) val header : HeaderResponse,
    @SerializedName("result" ) val result : FavouriteStopDeleteResponse

)
