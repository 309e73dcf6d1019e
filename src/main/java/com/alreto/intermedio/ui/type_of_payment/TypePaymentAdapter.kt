/*
 * Feeds a RecyclerView with TypePayment items. ListAdapter keeps the submitted list and uses the
 * diff callback to decide which rows changed. onCreateViewHolder inflates one item binding per
 * row, and onBindViewHolder passes the item at a position to that row's ViewHolder. The inflater
 * field is set again from the parent's context each time a view holder is created.
 */
package com.alreto.intermedio.ui.type_of_payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ItemTypePaymentBinding
import com.alreto.intermedio.domain.TypePayment

class TypePaymentAdapter :
    ListAdapter<TypePayment, TypePaymentAdapter.ViewHolder>(DiffUtilCallBack) {
    private lateinit var layoutInflater: LayoutInflater
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemTypePaymentBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val typePayment = getItem(position)
        holder.bind(typePayment)
    }

    /**
     * Two rows count as the same item when their titles match. If any other field then differs,
     * equals reports changed contents, so the row is rebound in place rather than removed and
     * inserted again.
     */
    private object DiffUtilCallBack : DiffUtil.ItemCallback<TypePayment>() {
        override fun areItemsTheSame(oldItem: TypePayment, newItem: TypePayment): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: TypePayment, newItem: TypePayment): Boolean =
            oldItem == newItem

    }

    class ViewHolder(private val itemTypePaymentView: ItemTypePaymentBinding) :
        RecyclerView.ViewHolder(itemTypePaymentView.root) {
        fun bind(typePayment: TypePayment) {
            itemTypePaymentView.tittleType.text =
                itemView.context.getString(R.string.title_type_payment)
            itemTypePaymentView.subtittleType.text =
                itemView.context.getString(R.string.subtitle_type_payment)
        }
    }
}
