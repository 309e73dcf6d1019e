/*
 * Holds the address a templated e-mail request is sent to.
 */
package com.alreto.intermedio.data.server.requests.elmemex_receipt

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("to") val to: String
)
