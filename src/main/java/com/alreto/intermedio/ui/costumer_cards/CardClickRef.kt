/*
 * Function object that hands the clicked card straight to the ViewModel's card-click handler.
 */
package com.alreto.intermedio.ui.costumer_cards

import com.alreto.intermedio.domain.Card

/** Card-click → ViewModel forwarding reference. */
class CardClickRef(private val viewModel: CostumerCardsViewModel) : (Card) -> Unit {
    override fun invoke(p1: Card) {
        viewModel.onCardClicked(p1)
    }
}
