/*
 * Stateless checks for form input, each deciding validity from its argument alone.
 */
package com.alreto.intermedio.domain.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

object FormUtils {
    fun passwordValidates(pass: String): Boolean {
        var validates = 0

        // Input outside 8–16 characters keeps the score at 0 and fails. For example, "Abcdefg1"
        // scores digit + lower + upper = 3 and passes.
        if (pass.length in 8..16) {
            if (pass.matches(".*\\d.*".toRegex())) validates++
            if (pass.matches(".*[a-z].*".toRegex())) validates++
            if (pass.matches(".*[A-Z].*".toRegex())) validates++
            if (pass.matches(".*[._%¡!@#&()–[-{}]:;',¿?/*~\$^+=<>]".toRegex())) validates--
            for (i in pass.indices)
                if (pass[i].toString().matches(".*[._%¡!@#&()–[-{}]:;',¿?/*~\$^+=<>]".toRegex())) validates--
        }

        return validates >= 3
    }

    fun nameValidates(name: String): Boolean {
        // Only plain spaces are stripped. The rest must be at least 2 characters, all from the
        // letter set, so "Jo Ana" passes and "J" fails.
        val name1 = name.replace(" ", "")
        var insert = true

        if (name1.length < 2) return false

        for (i in name1.indices) {
            if (!name1[i].toString().matches("[A-Za-zäÄëËïÏöÖüÜáéíóúáéíóúÁÉÍÓÚÂÊÎÔÛâêîôûàèìòùÀÈÌÒÙ]+".toRegex())) {
                insert = false
                break
            }
        }
        return insert
    }

    fun isValidText(text: String): Boolean {
        return text.length>=3
    }

    fun isValidEmail(email: String): Boolean {
        val pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+")
        return pattern.matcher(email).matches()
    }

    fun fieldSizeIsOK(text: String?): Boolean {
        // Null counts as acceptable here and in the 5-character check below.
        return (text == null || text.length<=10)
    }

    fun fieldSizeZPIsOK(text: String?): Boolean {
        return (text == null || text.length==5)
    }

    fun isValidBirthDate(birthDateString: String): Boolean {
        // Empty input is accepted. Otherwise a strict dd/MM/yyyy date must fall between now and
        // about 100 years ago, counted as 365-day years. Parse errors give false.
        return if (birthDateString=="") true else {
            try {
                val birthDateFormat = SimpleDateFormat("dd/MM/yyyy")
                    .apply { isLenient=false }
                val birthDate: Date? = birthDateFormat.parse(birthDateString)
                val minimalDate = Date().after(birthDate)
                val maximumDate = Date().apply { time -= 100L*365*24*60*60*1000 }.before(birthDate)
                birthDate != null && minimalDate && maximumDate
            } catch (e : Exception) {
                false
            }
        }
    }
}
