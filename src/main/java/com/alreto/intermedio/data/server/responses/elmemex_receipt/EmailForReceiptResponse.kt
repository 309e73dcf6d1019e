/*
 * Maps a receipt email send response through Gson's SerializedName keys, so JSON field names can
 * change here without renaming properties: a string id, send result, sending domain and a nested
 * EventId.
 */
package com.alreto.intermedio.data.server.responses.elmemex_receipt

import com.google.gson.annotations.SerializedName

data class EmailForReceiptResponse(
    @SerializedName("eventId")
    val eventId: EventId,
    @SerializedName("id")
    val id: String,
    @SerializedName("sendResult")
    val sendResult: String,
    @SerializedName("sendingDomain")
    val sendingDomain: String
)
