/*
 * Pairs the reply header with a nullable card result that readers must check.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class ExternalCardResponse(
    @SerializedName("header") val header: HeaderResponse,
    @SerializedName("result") val result: ExternalCardResultResponse?
)
