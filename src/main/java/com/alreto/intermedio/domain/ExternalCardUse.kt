/*
 * Records one charge on the card, with the balance before and after it.
 */
package com.alreto.intermedio.domain

import java.util.Date

data class ExternalCardUse(
    val transportUnit: String = "",
    val dateTime: Date = Date(),
    val amount: Float = 0F,
    val newBalance: Float = 0F,
    val lastBalance: Float = 0F,
)
