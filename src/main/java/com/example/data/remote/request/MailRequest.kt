/*
 * Gson serializes this to a JSON object with the single key mail.
 */
package com.example.data.remote.request

import com.google.gson.annotations.SerializedName

data class MailRequest(
    @SerializedName("mail")
    val mail: String
)
