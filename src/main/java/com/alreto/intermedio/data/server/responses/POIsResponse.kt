/*
 * Wraps a point-of-interest reply: a header plus a result that may be null.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class POIsResponse(
    @SerializedName("header") val header: HeaderResponse,
    @SerializedName("result") val result: POIsResultResponse?
)
