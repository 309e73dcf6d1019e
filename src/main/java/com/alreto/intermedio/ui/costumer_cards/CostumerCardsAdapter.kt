/*
 * Lists a customer's cards in a RecyclerView, followed by one extra row for adding a card.
 * cardsList is delegated to CostumerCardsDiffProperty, which diffs each new list against the old
 * one and notifies this adapter. Each ViewHolder gets the callbacks, plus adapterHeight and the
 * item count as they stand when the holder is created. bind either fills a card row and records
 * its measured height in the shared maxCellHeigh, or sizes the add-card row from that height so
 * that all rows together fill adapterHeight.
 */
package com.alreto.intermedio.ui.costumer_cards

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewCardProfileBinding
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.ui.common.extensions.getRealCardNumber
import com.alreto.intermedio.ui.common.extensions.inflate
import com.alreto.intermedio.ui.common.extensions.round

class CostumerCardsAdapter(
    private val onCardCreditTripSwitchListener: (Card, Boolean) -> Unit,
    private val addCardListener: () -> Unit,
    private val deleteCardListener: (Card) -> Unit,
    private val changeCardAlias: (Card) -> Unit,
    private val listener: (Card) -> Unit
) : RecyclerView.Adapter<CostumerCardsAdapter.ViewHolder>() {

    companion object {
        /**
         * Shared by every adapter and holder instance. Each bound card row overwrites it with its
         * own measured height, and the add-card row reads the latest value.
         */
        var maxCellHeigh: Int = 0
    }

    /**
     * Target height for all rows combined. It must be set before holders are created, because
     * onCreateViewHolder copies it into each holder.
     */
    var adapterHeight: Int = 0

    // In case a new list is set, an update is pushed to the adapter
    var cardsList: List<Card> by CostumerCardsDiffProperty(emptyList(), this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            parent.inflate(R.layout.view_card_profile, attachToRoot = false),
            adapterHeight,
            itemCount,
            onCardCreditTripSwitchListener,
            addCardListener,
            deleteCardListener,
            changeCardAlias,
            cardsList.size
        )

    /**
     * One more than the card count, for the trailing add-card row. Because that row sits after
     * every card, the positions from the cardsList diff match the adapter positions.
     */
    override fun getItemCount(): Int = cardsList.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        // Every position except the last maps to the card at the same index. The last position
        // gets null and is rendered as the add-card row.
        val card = if (position != itemCount - 1) cardsList[position] else null
        holder.itemView.findViewById<LinearLayout>(R.id.llalias)!!.setOnClickListener {
            listener(card!!)
        }
        holder.itemView.findViewById<LinearLayout>(R.id.llsaldo)!!.setOnClickListener {
            listener(card!!)
        }
        holder.bind(card)
    }

    class ViewHolder(
        view: View,
        private val adapterHeight: Int,
        private val itemCount: Int,
        private val onCardCreditTripSwitchListener: (Card, Boolean) -> Unit,
        private val addCardListener: () -> Unit,
        private val deleteCardListener: (Card) -> Unit,
        private val changeCardAlias: (Card) -> Unit,
        private val carlistSize: Int
    ) :
        RecyclerView.ViewHolder(view) {

        private val binding: ViewCardProfileBinding = ViewCardProfileBinding.bind(view)

        fun bind(card: Card?) {
            binding.llAddCard.visibility = if (card == null) View.VISIBLE else View.GONE
            binding.llCard.visibility = if (card != null) View.VISIBLE else View.GONE
            if (card != null) {
                binding.tvCardBalance.text =
                    "${itemView.context.getString(R.string.current_balance)} $${card.currentBalance.round(2)} MXN"
                binding.tvCardNumber.text =
                    "${itemView.context.getString(R.string.card_number)} ${card.cardNumber.getRealCardNumber()}"

                binding.llRemove.setOnClickListener {
                    deleteCardListener(card)
                }

                binding.llEdit.setOnClickListener {
                    changeCardAlias(card)
                }
                binding.tvCardAlias.text = card.alias
                // The checked state is applied before this bind attaches its listener, so the
                // listener is not called for the initial value.
                binding.swCreditTripEnabled.isChecked = card.creditActive
                binding.swCreditTripEnabled.setOnCheckedChangeListener { _, isChecked ->
                    onCardCreditTripSwitchListener(card, isChecked)
                }
                // Measuring with UNSPECIFIED specs gives the row's natural height, whatever the
                // parent's size.
                itemView.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                val height = itemView.measuredHeight
                maxCellHeigh = height
            } else {
                binding.ibAddCard.setOnClickListener {
                    addCardListener()
                }
                // This is the space left after the card rows. With adapterHeight 1000, itemCount 3
                // and maxCellHeigh 300, the result is 400. With adapterHeight 700 it would be 100,
                // which is less than one row, so it is raised to 300. With no cards, the row takes
                // the full adapterHeight.
                var localHeight = adapterHeight - (itemCount - 1) * maxCellHeigh
                if (itemCount != 1 && localHeight < maxCellHeigh) {
                    localHeight = maxCellHeigh

                } else if (itemCount == 1) {
                    localHeight = adapterHeight
                }
                // A result of 0, such as when there are no cards and adapterHeight was never set,
                // keeps the layout's own height.
                if (localHeight != 0) {
                    itemView.findViewById<ConstraintLayout>(R.id.llAddCard)!!.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            height = localHeight
                        }
                }
            }
        }
    }

}
