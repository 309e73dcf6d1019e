/*
 * Shows a route's stops as rows in a list, each with a track icon picked by the row's position and
 * the stop's name. Assigning stopsList diffs the old list against the new one through
 * StopsDiffCallback and sends the changes to this adapter. onBindViewHolder tells the holder
 * whether its row is the first or the last one, and clicks go to the listener.
 */
package com.alreto.intermedio.ui.route

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewRouteStopBinding
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.ui.common.IconsUtils
import com.alreto.intermedio.ui.common.ImageUtils
import com.alreto.intermedio.ui.common.extensions.inflate
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import kotlin.properties.Delegates

class RouteStopsAdapter(val listener: OnClickStopRoute) :
    RecyclerView.Adapter<RouteStopsAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewRouteStopBinding.bind(view)

        fun bind(stop: Stop, isFirst: Boolean, isLast: Boolean) {
            // The listener is set again on every bind, so a reused row reports the stop it shows
            // now.
            itemView.setOnClickListener { listener.onStopRouteClick(stop) }

            // The first row wins over the last, so a list with one stop shows only the start icon.
            val icon = BitmapFactoryInstrumentation.decodeResource(
                itemView.resources,
                if (isFirst) {
                    R.drawable.ic_inicio_linea
                } else if (isLast) {
                    R.drawable.ic_final_linea
                } else {
                    R.drawable.ic_linea
                }
            )
            // The icon is tinted with a fixed color given as a hex string.
            binding.ivRouteGraph.setImageBitmap(
                IconsUtils.getColoredBitmap(
                    icon,
                    ImageUtils.getARGBColor(itemView.context, "DBDBDB")
                )
            )
            binding.tvRouteStopName.text = stop.name
        }

    }

    // Implementacion del lisener para usar DiffUtil en la lista de paradas de ruta
    var stopsList: List<Stop> by Delegates.observable(emptyList()) { _, oldList, newList ->
        DiffUtil.calculateDiff(StopsDiffCallback(oldList, newList)).dispatchUpdatesTo(this)
    }

    // Crea la vista inflando el layout ya establecido
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = parent.inflate(R.layout.view_route_stop, false)

        return ViewHolder(v)
    }

    // Devuelve el tamaño de la lista de paradas de la linea
    override fun getItemCount(): Int = stopsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(true)
        // The last row is at itemCount - 1, so with 3 stops it is row 2.
        holder.bind(stopsList[position], position == 0, position == itemCount - 1)
    }

}
