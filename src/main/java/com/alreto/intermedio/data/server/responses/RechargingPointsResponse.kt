/*
 * Wraps a recharging points reply: a header plus a result that may be absent.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class RechargingPointsResponse(
    @SerializedName("header")
    val header: HeaderResponse,
    @SerializedName("result")
    val result: RechargingPointsResultResponse?
)
