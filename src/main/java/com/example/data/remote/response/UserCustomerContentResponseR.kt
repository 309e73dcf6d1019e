/*
 * Same shape as UserCustomerContentResponse, but it holds a ProfileCustomerResponseR profile.
 */
package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

data class UserCustomerContentResponseR(

    @SerializedName("profile")
    val profile: ProfileCustomerResponseR
)
