/*
 * Forwards a card and the switch's Boolean value to the ViewModel's credit-trip switch handler.
 */
package com.alreto.intermedio.ui.costumer_cards

import com.alreto.intermedio.domain.Card

class CreditTripSwitchRef(private val viewModel: CostumerCardsViewModel) : (Card, Boolean) -> Unit {
    override fun invoke(p1: Card, p2: Boolean) {
        viewModel.onCardCreditTripSwitchPressed(p1, p2)
    }
}
