/*
 * Shows stops in a RecyclerView. Assigning stopsList diffs the previous list against the new one
 * and dispatches only the changed rows. Each row binds a stop's name, its distance and a click
 * callback. usingSP and listener are passed from the adapter into every ViewHolder it creates.
 */
package com.alreto.intermedio.ui.stops

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewClosestStopBinding
import com.alreto.intermedio.domain.pojos.StopPojo
import com.alreto.intermedio.ui.common.extensions.inflate
import kotlin.properties.Delegates

class ClosestStopsAdapter(
    private val usingSP: Boolean,
    private val listener: (StopPojo) -> Unit
) : RecyclerView.Adapter<ClosestStopsAdapter.ViewHolder>() {

    /**
     * DiffUtil.calculateDiff runs synchronously on whichever thread assigns the list, so large
     * lists cost time on that thread.
     */
    var stopsList: List<StopPojo> by Delegates.observable(emptyList()) { _, old, new ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows are matched by id_Bus_Stop; the full equality check below then decides
                // whether a matched row is rebound.
                return old[oldItemPosition].id_Bus_Stop == new[newItemPosition].id_Bus_Stop
            }

            override fun getOldListSize(): Int = old.size

            override fun getNewListSize(): Int = new.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition] == new[newItemPosition]
            }
        }).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return parent
            .inflate(R.layout.view_closest_stop, false)
            .let { ViewHolder(it, usingSP, listener) }
    }

    override fun getItemCount(): Int = stopsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(stopsList[position], position)
    }

    class ViewHolder(view: View, private val usingSP: Boolean, private val listener: (StopPojo) -> Unit) : RecyclerView.ViewHolder(view) {

        private val binding = ViewClosestStopBinding.bind(view)

        fun bind(stop: StopPojo, position: Int) {
            // The first row's separator is made invisible rather than gone, so it still takes up
            // its layout space.
            binding.csLLRowSeparator.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            binding.tvStopName.text = if (usingSP) stop.name else stop.name_en
            // toInt truncates toward zero, so a distance of 123.9 is shown as "123" followed by
            // the meters string.
            binding.tvLineName.text = "${stop.distance.toInt()} ${itemView.context.getString(R.string.meters)}"
            itemView.setOnClickListener { listener.invoke(stop) }
        }
    }

}
