/*
 * Shows a RecyclerView list of upcoming bus arrivals, one Traffic per row. Assigning trafficsList
 * runs a DiffUtil pass between the old and new lists and dispatches the changes to this adapter,
 * so callers only replace the list. Each row is filled by ViewHolder.bind, which switches between
 * real-time data (bus number, bold zero-padded minutes, clock icon) and a plain scheduled arrival
 * time.
 */
package com.alreto.intermedio.ui.stops

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewTrafficBinding
import com.alreto.intermedio.domain.Traffic
import com.alreto.intermedio.ui.common.extensions.inflate
import kotlin.properties.Delegates

class ProximosPasosRVAdapter :
    RecyclerView.Adapter<ProximosPasosRVAdapter.ViewHolder>() {

    /**
     * The observable callback runs after the new value is stored, so getItemCount already reports
     * the new size when the updates are dispatched.
     */
    var trafficsList by Delegates.observable(emptyList<Traffic>()) { _, old, new ->
        // DiffUtil calcula las diferencias para renderizar las mejores animaciones posibles
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val oldAssessment = old[oldPosition]
                val newAssessment = new[newPosition]

                return false
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                // Contents are compared with Traffic's equals.
                return old[oldPosition] == new[newPosition]
            }

            override fun getOldListSize() = old.size

            override fun getNewListSize() = new.size

        }).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.view_traffic, false))

    override fun getItemCount(): Int = trafficsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        /**
         * Informa de que contenido tiene que rellenar item de la lista
         */
        holder.bind(trafficsList[position])
    }

    /**
     * Hace referencia a las vistas, con el objetivo de poder dar valor a sus contenidos
     */
    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created once per holder from the inflated view, so bind reuses the same
         * view references on every recycle.
         */
        private val binding: ViewTrafficBinding = ViewTrafficBinding.bind(view)

        /**
         * Rellena el item de la lista con su correspondiente contenido
         */
        fun bind(traffic: Traffic) {
            // INVISIBLE rather than GONE keeps the icon's layout space, so real-time and scheduled
            // rows stay aligned.
            binding.ivReloj.visibility = if (traffic.isReal) View.VISIBLE else View.INVISIBLE

            val defaultIcon = R.drawable.ic_bus_generic
            if(traffic.isReal) {
                binding.ivBus.setImageResource(R.drawable.ic_bus_generic)
                binding.tvBusNumber.text = "- " + traffic.idBus
                binding.tvBusNumber.visibility = View.VISIBLE

                // Minutes below ten get a leading zero: 5 becomes "05 min", while 12 stays "12
                // min".
                val spannable =
                    SpannableStringBuilder("${if (traffic.minutesArrive < 10) "0" else ""}${traffic.minutesArrive} min")
                // The bold span covers the whole minutes text.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD), 0, spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvMins.text = spannable
            } else {
                binding.ivBus.setImageResource(R.drawable.ic_bus_generic)
                // The bus number is hidden but keeps its space, matching the clock icon.
                binding.tvBusNumber.visibility = View.INVISIBLE
                val sp = SpannableString.valueOf(binding.tvMins.text)
                for (sb in sp.getSpans(0, binding.tvMins.text.length, StyleSpan::class.java)) {
                    sp.removeSpan(sb)
                }
                // Holders are recycled, so this plain text replaces any bold minutes that an
                // earlier real-time row left in this view.
                binding.tvMins.text = traffic.arrivalTime
            }

            // desArrivalBusStop is preferred, and destination is shown only when it is null.
            binding.tvDirection.text =
                "Dir. ${traffic.desArrivalBusStop ?: traffic.destination}"

            // A resource id of 0 means no line icon was given, so the generic bus drawable is
            // shown instead.
            binding.ivLineIcon.setImageResource(if (traffic.icoResource != 0) traffic.icoResource else defaultIcon)
        }
    }
}
