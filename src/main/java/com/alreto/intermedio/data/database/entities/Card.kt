/*
 * Card data holder whose properties all have defaults, so Card() is complete, with updated stamped
 * at creation time.
 */
package com.alreto.intermedio.data.database.entities

import java.util.Date

data class Card(
    val id_card: Int = 0,
    val card_number: String = "",
    val alias: String = "",
    val current_balance: Float = 0f,
    val last_balance: Float = 0f,
    val credit_active: Boolean = true,
    val active: Boolean = true,
    val updated: Date = Date(),
    val synced: Boolean = true,
    val lastRechargeDateTime: String = ""
)
