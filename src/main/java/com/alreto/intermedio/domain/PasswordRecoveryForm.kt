/*
 * Holds a recovery email, valid only when non-empty and accepted by FormUtils.isValidEmail.
 */
package com.alreto.intermedio.domain

import com.alreto.intermedio.domain.common.FormUtils

data class PasswordRecoveryForm(val email: String ="") {
    fun loginFieldsAreProvided(): Boolean {
        return email.isNotEmpty() && FormUtils.isValidEmail(email)
    }
}
