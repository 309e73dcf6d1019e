/*
 * Lists favourite stops, each row showing the stop name and the favourite line's name, taken from
 * name or name_en as usingSP chooses. Assigning stopsList runs a DiffUtil pass keyed on idStop and
 * dispatches the changes. Each bound row sends a tap to navigateListener, a long press to
 * renameListener and a tap on the favourite icon to toggleFavouriteStopListener.
 */
package com.alreto.intermedio.ui.stops

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewFavouriteStopBinding
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.ui.common.extensions.inflate
import kotlin.properties.Delegates

class FavouriteStopsAdapter(
    private val usingSP: Boolean,

    private val navigateListener: (stop: FavouriteStopItem) -> Unit,
    private val toggleFavouriteStopListener: (stop: FavouriteStopItem) -> Unit,
    private val renameListener: (stop: FavouriteStopItem) -> Unit

): RecyclerView.Adapter<FavouriteStopsAdapter.ViewHolder>() {

    var stopsList: List<FavouriteStopItem> by Delegates.observable(listOf()) {
            _, oldList, newList -> DiffUtil.calculateDiff(object: DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        // Rows with the same idStop count as one item, so a reordered stop is reported as a move
        // rather than a removal plus an insertion.
        override fun areItemsTheSame(oldItemPos: Int, newItemPos: Int) =
            oldList[oldItemPos].idStop == newList[newItemPos].idStop
        // Full equality decides whether to rebind; for example, a stop renamed under the same
        // idStop is reported as a change.
        override fun areContentsTheSame(oldItemPos: Int, newItemPos: Int) =
            oldList[oldItemPos] == newList[newItemPos]

    }).dispatchUpdatesTo(this@FavouriteStopsAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.view_favourite_stop, false), usingSP, navigateListener, toggleFavouriteStopListener, renameListener)

    override fun getItemCount(): Int = stopsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = stopsList[position]
        // The position is passed so the row can hide its separator when it is first.
        holder.bind(item, position)
    }

    class ViewHolder(
        view: View,

        private val usingSP: Boolean,

        private val navigateListener: (stop: FavouriteStopItem) -> Unit,
        private val toggleFavouriteStopListener: (stop: FavouriteStopItem) -> Unit,
        private val renameListener: (stop: FavouriteStopItem) -> Unit
    ):RecyclerView.ViewHolder(view) {

        private val binding = ViewFavouriteStopBinding.bind(view)

        fun bind(stop: FavouriteStopItem, position: Int) {
            // INVISIBLE rather than GONE, so the first row keeps the separator's space and all
            // rows stay the same height.
            binding.fsLLRowSeparator.visibility =
                if (position == 0) View.INVISIBLE
                else View.VISIBLE

            // Listeners are reset on every bind, so a reused holder always reports its current
            // stop.
            binding.ivFavourite.setOnClickListener {
                toggleFavouriteStopListener(stop)
            }
            binding.tvStopName.text = stop.name
            binding.tvLineName.text =
                if (usingSP) stop.favouriteLine.name
                else stop.favouriteLine.name_en

            itemView.setOnClickListener {
                navigateListener(stop)
            }
            // A long press renames the favourite.
            itemView.setOnLongClickListener {
                renameListener(stop)
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire.
                true
            }
        }

    }

}
