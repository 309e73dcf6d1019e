/*
 * Same single mail field and key as MailRequest, giving identical JSON.
 */
package com.example.data.remote.request

import com.google.gson.annotations.SerializedName

data class MailRequestR(
    @SerializedName("mail")
    val mail: String
)
