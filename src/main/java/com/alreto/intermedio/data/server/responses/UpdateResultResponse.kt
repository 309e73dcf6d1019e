/*
 * Wraps one numeric updateVersion from the server, which is 0 if the constructor gets no value.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class UpdateResultResponse(
    @SerializedName("updateVersion") val updateVersion: Long = 0L
)
