/*
 * Immutable value holding an amount, selection flag, reference, card balances and a top-up cap
 * defaulting to 1000.0.
 */
package com.alreto.intermedio.domain

data class Amount (
    val amount: Int = 0,
    val isSelectable: Boolean = false,
    val reference: String = "",
    val gifBalance : Int = 0,
    val lastBalance: Int = 0,
    val uidCard: String = "",
    val maxAmountTopUp : Double = 1000.0
)
