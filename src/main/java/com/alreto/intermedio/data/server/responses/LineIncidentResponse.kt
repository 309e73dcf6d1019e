/*
 * Gson model that joins an incident to one line.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * The idLine key carries a nested object, read as a whole LineResponse, not as a number.
 */
data class LineIncidentResponse(
    @SerializedName( value = "idLineIncident")
    val idLineIncident: Int,
    @SerializedName( value = "idLine")
    val idLine: LineResponse,
)
