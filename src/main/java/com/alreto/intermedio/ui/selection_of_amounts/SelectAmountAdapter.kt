/*
 * Shows a list of Amount values as tappable rows and lets the user pick one at a time. One field
 * holds the chosen row's position. A tap stores the new position, asks for the old and new rows to
 * be rebound, and passes the amount to the listener. Binding tints each row by comparing its
 * position with that field.
 */
package com.alreto.intermedio.ui.selection_of_amounts

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.databinding.ItemViewAmountBinding
import com.alreto.intermedio.domain.Amount

class SelectAmountAdapter(
    private val listener: SelectAmountListener
) : ListAdapter<Amount, SelectAmountAdapter.ViewHolder>(DiffUtilCallBack) {

    private lateinit var layoutInflater: LayoutInflater

    /**
     * Position of the selected row, or -1 while nothing has been tapped.
     */
    private var singleItemSelectionPosition: Int = -1

    /**
     * Returns early on -1, which is what bindingAdapterPosition gives for a row that is no longer
     * bound. Rebinding the previous row clears its tint, and rebinding the new one applies it.
     */
    private fun setSingleSelection(position: Int) {
        if(position == -1) return
        notifyItemChanged(singleItemSelectionPosition)
        singleItemSelectionPosition = position
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemViewAmountBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val amount = getItem(position)
        val actualBackground: Drawable = holder.itemView.background

        // The analytics callback runs on every bind of the selected row, so scrolling that row
        // back into view reports it again.
        if (singleItemSelectionPosition == position) {
            actualBackground.setTint(Color.parseColor("#FF6633"))
            holder.itemView.background =
                actualBackground // Drawable
            listener.onSelectedAmountAnalitycs(amount)
        } else {
            actualBackground.setTint(Color.parseColor("#FFFFFFFF"))
            holder.itemView.background = actualBackground
        }

        holder.bind(amount)
    }

    inner class ViewHolder(private val amountView: ItemViewAmountBinding) :
        RecyclerView.ViewHolder(amountView.root) {

        @SuppressLint("ResourceAsColor")
        fun bind(amount: Amount) {
            this.amountView.apply {
                // Puts a dollar sign before the value, so an amount of 50 shows as "$50".
                tvAmount.text = "$${amount.amount}"
                root.setOnClickListener {
                    setSingleSelection(bindingAdapterPosition)
                    listener.onSelectAmount(amount)
                }
            }
        }
    }

    private object DiffUtilCallBack : DiffUtil.ItemCallback<Amount>() {
        /**
         * Rows are matched by amount value, so two entries with equal amounts count as the same
         * item.
         */
        override fun areItemsTheSame(
            oldItem: Amount,
            newItem: Amount
        ): Boolean = oldItem.amount == newItem.amount

        override fun areContentsTheSame(
            oldItem: Amount,
            newItem: Amount
        ): Boolean = oldItem == newItem
    }
}
