/*
 * Holds an email address with its message and dialog text as one value.
 */
package com.example.domain

data class EmailVerification(
    val email:String,
    val message:String,
    val dialog:String
)
