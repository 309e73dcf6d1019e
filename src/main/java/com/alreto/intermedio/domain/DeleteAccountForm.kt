/*
 * Bundles a user with a password, both defaulting when omitted.
 */
package com.alreto.intermedio.domain

data class DeleteAccountForm (
    val user : User = User(),
    val password : String = ""
)
