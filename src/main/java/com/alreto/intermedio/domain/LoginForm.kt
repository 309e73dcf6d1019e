/*
 * Holds login input and the last edited field; only lastEditedField lacks a default, so callers
 * must pass it.
 */
package com.alreto.intermedio.domain

import com.alreto.intermedio.domain.common.FormUtils

data class LoginForm(
    val email:String = "",
    val pass:String = "",
    val lastEditedField: LoginFormField,
) {
    enum class LoginFormField {
        EMAIL, PASS, NONE;
    }

    fun loginFieldsAreProvided(): Boolean
    {
        // An empty email or password returns false before FormUtils.isValidEmail is reached, since
        // && stops at the first false.
        return email.isNotEmpty()
                && pass.isNotEmpty()
                && FormUtils.isValidEmail(email)
    }
}
