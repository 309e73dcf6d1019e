/*
 * Function object that forwards an add-card click to the cards ViewModel.
 */
package com.alreto.intermedio.ui.costumer_cards

/** Add-card click reference adapter. */
class AddClickRef(private val viewModel: CostumerCardsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAddClicked()
    }
}
