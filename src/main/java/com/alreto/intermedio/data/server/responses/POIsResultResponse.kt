/*
 * Result body for points of interest: an update version and a point list that may be null.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class POIsResultResponse(
    @SerializedName("updateVersion") val updateVersion: String = "",
    @SerializedName("pointOfInterestList") val pointOfInterestList: List<POIResponse>?
)
