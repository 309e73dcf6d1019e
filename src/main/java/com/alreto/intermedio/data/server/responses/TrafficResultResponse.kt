/*
 * Traffic reply body whose traffics list, message and status may each be null when absent from
 * JSON.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class TrafficResultResponse (
    @SerializedName("traffics")
    val traffics: List<TrafficsResponse>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?
    )
