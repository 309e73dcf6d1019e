/*
 * Function object that passes the chosen card to the ViewModel's change-alias handler.
 */
package com.alreto.intermedio.ui.costumer_cards

import com.alreto.intermedio.domain.Card

/** Change-card-alias click reference adapter. */
class ChangeAliasRef(private val viewModel: CostumerCardsViewModel) : (Card) -> Unit {
    override fun invoke(p1: Card) {
        viewModel.onChangeCardAliasClicked(p1)
    }
}
