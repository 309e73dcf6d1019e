/*
 * Pairs an incident id with a whole stop object read from key idStop.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class StopIncidentResponse(
    @SerializedName("idStopIncident")
    val idStopIncident: Int,
    @SerializedName("idStop")
    val idStop: StopResponse
)
