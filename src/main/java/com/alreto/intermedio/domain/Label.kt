/*
 * Holds a nullable label string, defaulting to "0.0", with country and state codes.
 */
package com.alreto.intermedio.domain

data class Label(
    val label: String? = "0.0",
    val countryCode: String? ="",
    val stateCode: String? =""
)
