/*
 * Holds a password change request. Both checks need non-empty, matching new and confirmation
 * passwords, and only the second also requires the current password.
 */
package com.alreto.intermedio.domain

data class PasswordChangeForm(
    val user: User= User(),
    val currentPass:String="",
    val pass:String="",
    val confirmedPass:String=""
) {
    fun newPasswordAndConfirmedPasswordAreEqual(): Boolean {
        return pass.isNotEmpty() && confirmedPass.isNotEmpty() && pass == confirmedPass
    }

    fun passwordChangeFieldsAreProvided(): Boolean {
       return currentPass.isNotEmpty() && pass.isNotEmpty() && confirmedPass.isNotEmpty() && pass==confirmedPass
    }
}
