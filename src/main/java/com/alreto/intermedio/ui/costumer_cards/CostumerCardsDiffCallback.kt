/*
 * Supplies DiffUtil with the old and new card lists, reporting their sizes and comparing cards at
 * matching positions.
 */
package com.alreto.intermedio.ui.costumer_cards

import androidx.recyclerview.widget.DiffUtil

import com.alreto.intermedio.domain.Card

/**
 * Helper class to compare the cards list and perform the adapter update
 */
class CostumerCardsDiffCallback(
    private val oldList: List<Card>,
    private val newList: List<Card>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldList = oldList[oldItemPosition]
        val newList = newList[newItemPosition]
        return false
    }

    /**
     * Contents match when the two Card values at the given positions are equal under equals().
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

}
