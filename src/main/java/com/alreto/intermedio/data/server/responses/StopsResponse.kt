/*
 * Top-level stops reply; result is nullable, so callers check it before reading stops.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class StopsResponse(
    @SerializedName("header")
    val header: HeaderResponse,
    @SerializedName("result")
    val result: StopsResultResponse?
)
