/*
 * Header shared by the delete, list and update replies, carrying a numeric code, a message and a
 * status.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class HeaderResponse(
    @SerializedName("code"    ) val code    : Int,
    @SerializedName("message" ) val message : String,
    @SerializedName("status"  ) val status  : String

)
