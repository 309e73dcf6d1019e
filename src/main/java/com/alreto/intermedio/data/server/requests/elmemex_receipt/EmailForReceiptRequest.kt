package com.alreto.intermedio.data.server.requests.elmemex_receipt

import com.google.gson.annotations.SerializedName

/**
 * A templated e-mail: template is the id of the e-mail template, filled with customProperties and
 * sent to message.
 */
data class EmailForReceiptRequest(
    @SerializedName("customProperties") val customProperties: List<CustomProperty>,
    @SerializedName("emailId") val template: Long,
    @SerializedName("message") val message: Message
)
