/*
 * Holds a new password and its confirmation. Both methods return the same result: true only when
 * both values are non-empty and equal.
 */
package com.alreto.intermedio.domain

data class PasswordSetForm(
    val pass:String="",
    val confirmedPass:String=""
) {
    fun newPasswordAndConfirmedPasswordAreEqual(): Boolean {
        return pass.isNotEmpty() && confirmedPass.isNotEmpty() && pass == confirmedPass
    }

    fun passwordChangeFieldsAreProvided(): Boolean {
        return pass.isNotEmpty() && confirmedPass.isNotEmpty() && pass==confirmedPass
    }
}
