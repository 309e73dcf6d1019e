/*
 * Independent password-rule checks, each taking the raw string and returning whether one rule
 * holds, so callers combine them. An empty string fails every check except noSpecialChars.
 */
package com.alreto.intermedio.ui.common

object PasswordUtils {
    fun atLeast8Chars(pass: String): Boolean{
        return pass.length >= 8
    }

    /**
     * Only the fifteen listed symbols are rejected; other symbols such as ? or / still pass.
     */
    fun noSpecialChars(pass: String): Boolean {
        return  !pass.contains("!") &&
                !pass.contains("@") &&
                !pass.contains("#") &&
                !pass.contains("$") &&
                !pass.contains("%") &&
                !pass.contains("^") &&
                !pass.contains("&") &&
                !pass.contains("*") &&
                !pass.contains("(") &&
                !pass.contains(")") &&
                !pass.contains("_") &&
                !pass.contains("-") &&
                !pass.contains("=") &&
                !pass.contains("+") &&
                !pass.contains(".")
    }

    fun atLeastOneCapitalLetter(pass: String): Boolean {
        var aux = 0
        for(i in 0 until pass.length){
            if(pass[i].isUpperCase()) aux++
        }
        return aux > 0
    }

    fun atLeastOneLowerCaseLetter(pass: String): Boolean {
        var aux = 0
        for(i in 0 until pass.length){
            if(pass[i].isLowerCase()) aux++
        }
        return aux > 0
    }

    fun atLeastOneNumber(pass: String): Boolean {
        var aux = 0
        for(i in 0 until pass.length){
            // A one-character string parses as a Double only when it is a digit 0-9, so this
            // counts ASCII digits. Any other character throws and is skipped.
            try{
                pass[i].toString().toDouble()
                aux++
            }
            catch (e: NumberFormatException){

            }
        }
        return aux > 0
    }
}
