/*
 * Wraps a version check reply: a header and an optional update result, both read from JSON.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class RechargingPointsVersionResponse(

    @SerializedName("header")
    val header: HeaderResponse,

    @SerializedName("result")
    val result: UpdateResultResponse?
)
