/*
 * Wraps a User with a birth date string and a field marker, and validates the profile by running
 * FormUtils checks on the user's fields.
 */
package com.alreto.intermedio.domain

import com.alreto.intermedio.domain.common.FormUtils

/**
 * field has no default, so every construction must pass it.
 */
data class ProfileUserForm(
    val user: User= User(),
    val birthDateString:String="",
    val field:ProfileDataFormField
) {
    enum class ProfileDataFormField {
        PHONE_PREFIX,
        PHONE,
        NAME,
        SURNAME,
        BIRTH_DATE,
        ZIP_CODE,
        GENRE,
        NONE
    }



    fun profileDataFieldsAreProvided(): Boolean {
        val ph= user.phone
        val zp= user.zipCode
        // Phone and zip code are optional: null or empty passes, otherwise their size checks
        // apply. Name, surname and birth date must always validate.
        return ((ph.isNullOrEmpty() || FormUtils.fieldSizeIsOK(ph)) &&
                FormUtils.nameValidates(user.name) &&
                FormUtils.nameValidates(user.surname) &&
                FormUtils.isValidBirthDate(birthDateString) &&
                (zp.isNullOrEmpty()|| FormUtils.fieldSizeZPIsOK(zp)))

    }
}
