/*
 * Wraps a single ProfileCustomerResponse that Gson reads from the JSON key profile.
 */
package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

data class UserCustomerContentResponse(
    @SerializedName("profile")
    val profile: ProfileCustomerResponse
)
