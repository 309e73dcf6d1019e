/*
 * Top-level Gson model that pairs a header with a result.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * result is nullable, so callers must handle a reply that carries only header.
 */
data class LinesResponse(
    @SerializedName( value = "header")
    val header: HeaderResponse,
    @SerializedName( value = "result")
    val result: LinesResultResponse?,
)
