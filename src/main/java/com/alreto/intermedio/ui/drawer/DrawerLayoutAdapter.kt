/*
 * Backs the drawer menu: one row per DrawerLayoutOption, followed by one extra footer row with
 * Facebook, Twitter and Instagram buttons. Assigning drawerLayoutOptions diffs the old list
 * against the new one and dispatches the changes. Each bound holder shows either an option's icon
 * and text, with clicks going to listener, or the footer wired to the three social callbacks.
 */
package com.alreto.intermedio.ui.drawer

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewDrawerLayoutOptionBinding
import com.alreto.intermedio.ui.common.extensions.inflate

import kotlin.properties.Delegates

class DrawerLayoutAdapter(
    private val listener: (DrawerLayoutOption) -> Unit,
    private val listenerFacebook: () -> Unit,
    private val listenerTwitter: () -> Unit,
    private val listenerInstagram: () -> Unit
) : RecyclerView.Adapter<DrawerLayoutAdapter.ViewHolder>() {
    /**
     * Rows count as the same item when textOption matches, and as unchanged only when the whole
     * data class is equal. A change to just place or iconId therefore arrives as an update. The
     * diff covers list positions only, and the footer stays after them.
     */
    var drawerLayoutOptions: List<DrawerLayoutOption> by Delegates.observable(listOf()) { prop, old, new ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return old.size
            }

            override fun getNewListSize(): Int {
                return new.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition].textOption == new[newItemPosition].textOption
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition] == new[newItemPosition]
            }
        }).dispatchUpdatesTo(this@DrawerLayoutAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_drawer_layout_option, false))
    }

    override fun getItemCount(): Int {
        // The extra row is the footer. For example, 4 options give 5 rows, with the footer at
        // position 4, and an empty list still reports 1.
        return drawerLayoutOptions.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no options nothing is bound, so the lone footer keeps its inflated layout with no
        // click handlers.
        if (drawerLayoutOptions.isNotEmpty()) {
            val option: DrawerLayoutOption? =
                if (position < itemCount - 1) drawerLayoutOptions[position] else null
            if (option != null) {
                holder.binding.llDrawerOption.setOnClickListener {
                    listener.invoke(option)
                }
            }
            holder.bind(
                option, (position == itemCount - 1),
                listenerFacebook, listenerTwitter, listenerInstagram
            )
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ViewDrawerLayoutOptionBinding.bind(view)

        fun bind(
            option: DrawerLayoutOption?, isLastRow: Boolean,
            listenerFacebook: () -> Unit,
            listenerTwitter: () -> Unit,
            listenerInstagram: () -> Unit
        ) {
            // Both visibilities are set on every bind because a recycled holder may last have been
            // the other kind of row.
            binding.llNormalRow.visibility = if (isLastRow) View.GONE else View.VISIBLE
            binding.llLastRow.visibility = if (isLastRow) View.VISIBLE else View.GONE
            if (!isLastRow) {
                binding.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, option!!.iconId)
                )
                binding.tvOption.text = option.textOption
            } else {
                binding.ivFacebook.setOnClickListener {
                    listenerFacebook.invoke()
                }
                binding.ivTwitter.setOnClickListener {
                    listenerTwitter.invoke()
                }
                binding.ivInstagram.setOnClickListener {
                    listenerInstagram.invoke()
                }
            }
        }
    }

}
