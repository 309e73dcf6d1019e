/*
 * Wraps a version-check reply: a header plus an update result that may be null.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class POIsVersionResponse(
    @SerializedName("header") val header: HeaderResponse,
    @SerializedName("result") val result: UpdateResultResponse?
)
