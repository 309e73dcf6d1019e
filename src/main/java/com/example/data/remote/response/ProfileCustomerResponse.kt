/*
 * Wraps the single idCustomerUnique value read from a JSON response.
 */
package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

data class ProfileCustomerResponse(
    @SerializedName("idCustomerUnique")
    val idCustomerUnique: String
)
