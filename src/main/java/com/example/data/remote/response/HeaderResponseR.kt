package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Header of an Omnicanal reply: the result code ("0" is success) and its message.
 */
data class HeaderResponseR(
    @SerializedName("codigo")
    val code: String,

    @SerializedName("mensaje")
    val message: String
)
