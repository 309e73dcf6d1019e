/*
 * Top-up amount state; every field has a default, so Amount() gives zeros, empty strings and a
 * 1000.00 cap.
 */
package com.example.domain

data class Amount(
        val amount: Int = 0,
        val isSelectable : Boolean = false,
        val reference: String = "",
        val gifBalance: Int = 0,
        val lastBalance: Int = 0,
        val uidCard: String = "",
        val maxAmountTopUp: Double = 1000.00
)
