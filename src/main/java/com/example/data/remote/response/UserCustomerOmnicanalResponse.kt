/*
 * Pairs a customer header with a nullable result, which Gson reads from the header and result
 * keys.
 */
package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

data class UserCustomerOmnicanalResponse(
    @SerializedName("header")
    val header: HeaderCustomerResponse,
    @SerializedName("result")
    val result: UserCustomerContentResponse?
)
