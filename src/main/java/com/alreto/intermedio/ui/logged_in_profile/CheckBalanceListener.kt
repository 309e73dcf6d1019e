/*
 * Callback for checking a card's balance, given the card and its list position.
 */
package com.alreto.intermedio.ui.logged_in_profile

import com.alreto.intermedio.domain.Card

interface CheckBalanceListener {
    fun checkBalance(card: Card, position: Int)
}
