/*
 * Acts as the delegate behind ExternalCardMovementsAdapter.cardMovementsList. After each
 * assignment it diffs the previous list against the new one and pushes the notifications to the
 * adapter it was given.
 */
package com.alreto.intermedio.ui.costumer_card_movements

import androidx.recyclerview.widget.DiffUtil

import com.alreto.intermedio.domain.ExternalCardMovement

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * This class notifies when the movements list is changed, then makes updates on the adapter
 */
class ExternalCardMovementsDiffProperty(
    initialList: List<ExternalCardMovement>,
    private val adapter: ExternalCardMovementsAdapter
) :
    ObservableProperty<List<ExternalCardMovement>>(
        initialValue = initialList
    ) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<ExternalCardMovement>,
        newValue: List<ExternalCardMovement>
    ) {
        // The diff is computed synchronously on the thread that assigned the list, before the
        // notifications are sent.
        DiffUtil.calculateDiff(ExternalCardMovementsDiffCallback(oldValue, newValue))
            .dispatchUpdatesTo(adapter)
    }
}
