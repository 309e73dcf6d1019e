/*
 * Shows a list of external card movements in a RecyclerView, one row per ExternalCardMovement.
 * Assigning cardMovementsList goes through ExternalCardMovementsDiffProperty, which diffs the old
 * and new lists and sends the resulting change notifications back to this adapter.
 * onBindViewHolder hands each item and its position to ViewHolder.bind. bind fills the
 * view_card_movement layout with a striped background, the date and time, a type label whose
 * colours and icon depend on the movement type, and the amount.
 */
package com.alreto.intermedio.ui.costumer_card_movements

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewCardMovementBinding
import com.alreto.intermedio.domain.ExternalCardMovement
import com.alreto.intermedio.ui.common.extensions.inflate
import com.alreto.intermedio.ui.common.extensions.round

import java.text.SimpleDateFormat
import java.util.Locale

class ExternalCardMovementsAdapter :
    RecyclerView.Adapter<ExternalCardMovementsAdapter.ViewHolder>() {

    /**
     * Starts empty. Every assignment diffs the new list against the previous one and dispatches
     * insert, remove and change events to this adapter, so callers assign a whole new list to
     * update the rows.
     */
    var cardMovementsList: List<ExternalCardMovement>
            by ExternalCardMovementsDiffProperty(emptyList(), this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.view_card_movement, attachToRoot = false))

    override fun getItemCount(): Int = cardMovementsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are kept out of the recycle pool. bind sets text colours only for REFILL and
        // CREDIT_TRIP and never resets them, so a reused holder could otherwise carry one row's
        // colours into another.
        holder.setIsRecyclable(false)
        holder.bind(cardMovementsList[position], position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ViewCardMovementBinding = ViewCardMovementBinding.bind(view)

        fun bind(movement: ExternalCardMovement, position: Int) {
            // Even positions get qro_background and odd ones get qro_white, so position 0 is
            // tinted and position 1 is white, which stripes the rows.
            binding.llCardMovement.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (position % 2 == 0) R.color.qro_background else R.color.qro_white
                )
            )

            binding.tvName.text = movement.name
            // Two lines in the device locale. The first is a day-month-year stamp with any periods
            // removed, as in locales whose abbreviated month names end in a dot, and then
            // uppercased. The second is a 12-hour time with its AM/PM marker.
            binding.tvDate.text =
                SimpleDateFormat("dd-MMM-yy", Locale.getDefault()).format(movement.dateTime)
                    .replace(".", "").uppercase(Locale.getDefault()) + "\n" +
                        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(movement.dateTime)

            // Any type not matched below falls to else, which clears the label and hides the icon.
            when (movement.type) {
                // Refill rows are drawn in light green across the name, title, date, type and
                // amount views, and show no icon.
                ExternalCardMovement.MovementType.REFILL -> {
                    binding.tvType.text = itemView.context.getString(R.string.refill_movement_type)
                    val textViewColor =
                        ContextCompat.getColor(itemView.context, R.color.qro_light_green)
                    binding.tvName.setTextColor(textViewColor)
                    binding.tvNameTitle.setTextColor(textViewColor)
                    binding.tvNameTitle.text =
                        itemView.context.getText(R.string.use_movement_type_title_refill)
                    binding.tvDate.setTextColor(textViewColor)
                    binding.tvType.setTextColor(textViewColor)
                    binding.tvAmount.setTextColor(textViewColor)
                    binding.tvTypeIcon.visibility = View.GONE
                }

                ExternalCardMovement.MovementType.ADQUISICION -> {
                    binding.tvType.text =
                        itemView.context.getString(R.string.use_movement_type_adquisicion)
                    binding.tvTypeIcon.visibility = View.VISIBLE
                    binding.tvTypeIcon.setImageResource(R.drawable.access_ticket)
                    binding.tvNameTitle.text =
                        itemView.context.getText(R.string.use_movement_type_title_refill)
                    binding.tvTypeIcon.visibility = View.GONE
                }
                ExternalCardMovement.MovementType.USE -> {
                    binding.tvType.text =
                        itemView.context.getString(R.string.use_movement_type)
                    binding.tvTypeIcon.visibility = View.VISIBLE
                    binding.tvTypeIcon.setImageResource(R.drawable.access_ticket)
                    binding.tvNameTitle.text =
                        itemView.context.getText(R.string.use_movement_type_title_use)
                }
                // Credit-trip rows use qro_blue for the same five text views and show the
                // credit_ticket icon. The name title text is not set in this branch.
                ExternalCardMovement.MovementType.CREDIT_TRIP -> {
                    binding.tvType.text =
                        itemView.context.getString(R.string.credit_trip_movement_type)
                    val textViewColor =
                        ContextCompat.getColor(itemView.context, R.color.qro_blue)
                    binding.tvName.setTextColor(textViewColor)
                    binding.tvNameTitle.setTextColor(textViewColor)
                    binding.tvDate.setTextColor(textViewColor)
                    binding.tvType.setTextColor(textViewColor)
                    binding.tvAmount.setTextColor(textViewColor)
                    binding.tvTypeIcon.visibility = View.VISIBLE
                    binding.tvTypeIcon.setImageResource(R.drawable.credit_ticket)
                }
                else -> {
                    binding.tvType.text = ""; binding.tvTypeIcon.visibility = View.GONE
                }
            }

            // The amount is shown between a dollar sign and an MXN suffix, using the value
            // returned by round(2).
            binding.tvAmount.text = "$" + movement.amount.round(2) + " MXN"
        }
    }

}
