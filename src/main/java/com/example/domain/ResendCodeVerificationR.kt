package com.example.domain

/**
 * What the create-password screen hands on to the code confirmation: the e-mail and the chosen
 * password.
 */
data class ResendCodeVerificationR(
    val email: String,
    val password: String
)
