/*
 * Holds immutable sign-up form state: user details, a password and its confirmation, the terms
 * flag and which field was edited last, plus a check that everything required is filled in.
 */
package com.alreto.intermedio.domain

import com.alreto.intermedio.domain.common.FormUtils

data class SignUpUserForm(
    val user: User = User(),
    val pass: String = "",
    val confirmedPass: String = "",
    val termsAccepted: Boolean = false,
    val lastEditedField: SignUpFormField = SignUpFormField.NONE,
) {

    /**
     * True only when name and surname pass isValidText, the email is non-empty and valid, both
     * passwords are non-empty and matched by User, and terms are accepted; a default form is
     * always false.
     */
    fun signUpFieldsAreProvided(): Boolean {
        return FormUtils.isValidText(user.name)
                && FormUtils.isValidText(user.surname)
                && user.email.isNotEmpty()
                && FormUtils.isValidEmail(user.email)
                && pass.isNotEmpty()
                && confirmedPass.isNotEmpty()
                && user.passwordAndConfirmedPasswordAreTheSame(pass, confirmedPass)
                && termsAccepted
    }

    /**
     * Names the field edited last; NONE is the default for a fresh form.
     */
    enum class SignUpFormField {
        NAME, SURNAME,
        PHONE_PREFIX,
        EMAIL,
        PASS, CONFIRMED_PASS,
        TERMS,
        PHONE,
        NONE,
    }

}
