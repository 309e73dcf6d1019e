/*
 * Card snapshot holding balances, status flags and sync state; it implements Serializable so a
 * whole Card can go through Java serialization.
 */
package com.alreto.intermedio.domain

import java.io.Serializable
import java.util.Date

data class Card(
    val idCard: Int = -1,
    val cardNumber: String = "",
    val alias: String = "",
    val currentBalance: Float = 0.0f,
    val lastBalance : Float = 0.0f,
    val creditActive: Boolean = true,
    val active: Boolean = true,
    val updated: Date = Date(),
    val synced: Boolean = true,
    val lastRechargeDateTime: String = "",
    // Kept in memory only; the Card table has no columns for these.
    val carNumber: String = "",
    val inserted: Boolean = false,
    val lastDateUpdateBalance: Date = Date(),
    val financingMode: Boolean = false,
) : Serializable
