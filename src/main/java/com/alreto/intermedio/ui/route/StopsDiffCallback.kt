package com.alreto.intermedio.ui.route

import androidx.recyclerview.widget.DiffUtil
import com.alreto.intermedio.domain.Stop

class StopsDiffCallback(
    private val oldList: List<Stop>,
    private val newList: List<Stop>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    // Ningun elemento se considera el mismo entre ambas listas
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Since no pair ever matches, each change is dispatched as removing every old row and
        // inserting every new one. areContentsTheSame is never consulted.
        return false
    }

    // Contents -> igualdad completa de la parada
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem == newItem
    }

}
