package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Response to an email verification code request; it carries only the header
 */
data class EmailVerificationCodeResponse(
    @SerializedName("encabezado")
    val header: HeaderResponseR
)
