package com.alreto.intermedio.ui.costumer_cards

import androidx.recyclerview.widget.DiffUtil

import com.alreto.intermedio.domain.Card

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * This class notifies when the cards list is changed, then makes updates on the adapter
 */
class CostumerCardsDiffProperty(
    initialList: List<Card>,
    private val adapter: CostumerCardsAdapter
) :
    ObservableProperty<List<Card>>(
        initialValue = initialList
    ) {
    /**
     * Runs after every assignment, even when the list is equal to the old one. The diff is
     * computed and dispatched on the calling thread.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<Card>,
        newValue: List<Card>
    ) {
        DiffUtil.calculateDiff(CostumerCardsDiffCallback(oldValue, newValue))
            .dispatchUpdatesTo(adapter)
    }
}
