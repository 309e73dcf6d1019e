/*
 * Carries the same three string fields as EmailVerification, as a distinct type.
 */
package com.example.domain

data class EmailVerificationR(
    val email:String,
    val message:String,
    val dialog:String
)
