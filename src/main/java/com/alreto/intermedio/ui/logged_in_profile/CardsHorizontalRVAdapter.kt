/*
 * Shows a user's cards as RecyclerView rows built from view_card_element_new. Assigning cardsList
 * diffs the old list against the new one and dispatches the result to this adapter, so callers
 * replace the whole list rather than mutating it. Each row shows alias, last recharge date,
 * balance and card number, and sends taps on its movements area to listener.
 */
package com.alreto.intermedio.ui.logged_in_profile

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewCardElementNewBinding
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.ui.common.DateUtils
import com.alreto.intermedio.ui.common.extensions.getRealCardNumber
import com.alreto.intermedio.ui.common.extensions.inflate
import com.alreto.intermedio.ui.common.extensions.round

import kotlin.properties.Delegates

class CardsHorizontalRVAdapter(
    private val listener: (Card) -> Unit,
    private val listenerRefresh: () -> Unit,
    private val notNfc:Boolean
) : RecyclerView.Adapter<CardsHorizontalRVAdapter.ViewHolder>() {


    private var singleItemSelectionPosition = -1

    // Items are never treated as the same; only equal contents are detected
    var cardsList: List<Card> by Delegates.observable(listOf()) { _, old, new ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                false
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition] == new[newItemPosition]
        }).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.view_card_element_new, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = cardsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cardsList[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ViewCardElementNewBinding.bind(view)

        fun bind(card: Card) {

            // notNfc is fixed per adapter, so every row hides the status block and shows the
            // balance block alike; when false, the layout's own visibility is kept.
            if(notNfc){
                binding.apply {
                    lyStatus.isVisible = false
                    lyBalanceAds.isVisible = true

                }
            }

            binding.lyCardMovements.setOnClickListener {
                listener(card)
            }

            binding.tvCardName.text = card.alias

            // Hidden first because holders are recycled: a card with no extractable recharge date
            // must not keep the previous card's date.
            binding.lyCardValidity.isVisible = false
            DateUtils.extractDateFromDateTime(card.lastRechargeDateTime)?.let {
                binding.lyCardValidity.isVisible = true
                binding.tvCardValidity.text = it
            }

            // The balance is passed through round(2) and prefixed with a dollar sign.
            val balance = "$" + card.currentBalance.round(2)
            val cardNumber = card.cardNumber.getRealCardNumber()
            binding.tvBalanceAds.text = balance
            binding.tvCardNumber.text = cardNumber

        }
    }
}
