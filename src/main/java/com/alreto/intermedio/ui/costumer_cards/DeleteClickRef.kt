/*
 * Function object that forwards the card picked for deletion to the ViewModel's delete handler.
 */
package com.alreto.intermedio.ui.costumer_cards

import com.alreto.intermedio.domain.Card

/** Delete-card click reference adapter. */
class DeleteClickRef(private val viewModel: CostumerCardsViewModel) : (Card) -> Unit {
    override fun invoke(p1: Card) {
        viewModel.onDeleteClicked(p1)
    }
}
