/*
 * Pairs a name with a language string and a selected flag, defaulting to empty strings and false.
 */
package com.alreto.intermedio.domain

data class Language(
    val name: String = "",
    val language: String = "",
    val selected: Boolean = false
)
