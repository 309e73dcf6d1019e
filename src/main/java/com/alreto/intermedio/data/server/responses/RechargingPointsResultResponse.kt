/*
 * Holds a reply's list of recharging points, which may be null, together with its update version
 * string.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class RechargingPointsResultResponse(
    @SerializedName("updateVersion")
    val updateVersion: String = "",

    @SerializedName("listaCentroRecarga")
    val listaCentroRecarga: List<RechargingPointResponse>?
)
