/*
 * Gson fills this from an update reply, pairing the shared header with a result carrying
 * updateDate.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class FavouriteStopOmnicanalUpdateResponse(
    @SerializedName("header" ) val header : HeaderResponse,
    @SerializedName("result" ) val result : FavouriteStopUpdateResponse

)
