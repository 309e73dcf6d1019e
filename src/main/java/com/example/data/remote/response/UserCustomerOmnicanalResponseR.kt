/*
 * Mirrors UserCustomerOmnicanalResponse, but uses the R variants of the header and result types.
 */
package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

data class UserCustomerOmnicanalResponseR(

    @SerializedName("header")
    val header: HeaderCustomerResponseR,

    @SerializedName("result")
    val result: UserCustomerContentResponseR?
)
