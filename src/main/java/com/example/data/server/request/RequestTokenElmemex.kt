/*
 * Gson body carrying a username and password; construction without arguments falls back to the
 * declared default values.
 */
package com.example.data.server.request

import com.google.gson.annotations.SerializedName

data class RequestTokenElmemex (
    @SerializedName("username")
    val username: String = "YOUR_API_USERNAME",
    @SerializedName("password")
    val password: String = "YOUR_API_PASSWORD"
)
