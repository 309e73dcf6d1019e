/*
 * Nested identifier in the receipt response: a string id plus a created value held as a Long.
 */
package com.alreto.intermedio.data.server.responses.elmemex_receipt

import com.google.gson.annotations.SerializedName

data class EventId(
    @SerializedName("created")
    val created: Long,
    @SerializedName("id")
    val id: String
)
