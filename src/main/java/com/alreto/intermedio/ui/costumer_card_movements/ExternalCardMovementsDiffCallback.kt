/*
 * Supplies DiffUtil with the old and new movement lists, reporting their sizes and comparing
 * entries position by position.
 */
package com.alreto.intermedio.ui.costumer_card_movements

import androidx.recyclerview.widget.DiffUtil

import com.alreto.intermedio.domain.ExternalCardMovement

/**
 * Helper class to compare the movements list and perform the adapter update
 */
class ExternalCardMovementsDiffCallback(
    private val oldList: List<ExternalCardMovement>,
    private val newList: List<ExternalCardMovement>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldList = oldList[oldItemPosition]
        val newList = newList[newItemPosition]
        return false
    }

    /**
     * Contents match when the two movements at the given positions are equal under equals().
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

}
