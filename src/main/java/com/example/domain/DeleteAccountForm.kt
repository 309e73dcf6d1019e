/*
 * Deletion form input; defaults let DeleteAccountForm() start with an empty user and password.
 */
package com.example.domain

data class DeleteAccountForm(
        val user: UserDS = UserDS(),
        val password: String = ""
)
