package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * result is nullable; a reply without it counts as a failed lookup.
 */
data class ETAResponse(
    @SerializedName("result") val result: TrafficResultResponse?
)
