/*
 * One name-value pair filling a templated receipt e-mail's custom properties.
 */
package com.alreto.intermedio.data.server.requests.elmemex_receipt

import com.google.gson.annotations.SerializedName

data class CustomProperty(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
