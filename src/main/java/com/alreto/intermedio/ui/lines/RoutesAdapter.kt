/*
 * Shows a route list in a RecyclerView, with the line name shown once above the first route.
 * Assigning routesList diffs it against the previous list with BasicDiffCallback and dispatches
 * only the changes, and each row click hands its element to listener.
 */
package com.alreto.intermedio.ui.lines

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.ViewRouteListElementBinding
import com.alreto.intermedio.domain.pojos.RouteListElementPojo
import com.alreto.intermedio.ui.common.extensions.inflate
import com.alreto.intermedio.ui.common.extensions.loadBase64Img
import kotlin.properties.Delegates

class RoutesAdapter(
    usingSP: Boolean, private val listener: (RouteListElementPojo) -> Unit
) : RecyclerView.Adapter<RoutesAdapter.ViewHolder>() {

    private val isSp = usingSP

    /**
     * Assign a new list rather than mutating the old one, because the observer fires only on
     * assignment.
     */
    var routesList: List<RouteListElementPojo> by Delegates.observable(listOf()){_, oldList, newList ->
        DiffUtil.calculateDiff(BasicDiffCallback(oldList, newList)).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.view_route_list_element, false),isSp, listener)

    override fun getItemCount(): Int {
        return routesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passing the preceding element lets the holder pick out the first row: for three routes,
        // row 0 gets the header, and rows 1 and 2 get a separator.
        holder.bind(routesList[position], if (position == 0) null else routesList[position - 1])
    }

    class ViewHolder(
        view: View,
        private val usingSP: Boolean,
        private val listener: (RouteListElementPojo) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding = ViewRouteListElementBinding.bind(view)

        fun bind(
            routeListElement: RouteListElementPojo,
            previousRouteListElement: RouteListElementPojo?
        ) = with(binding) {
            clLine.setOnClickListener { listener(routeListElement) }
            if (previousRouteListElement == null) {
                // The first element's line name stands for the whole list; usingSP picks
                // name_line, otherwise name_line_en.
                tvLineName.text = if(usingSP)
                    routeListElement.name_line
                else routeListElement.name_line_en
                clLineType.visibility = View.VISIBLE
            } else {
                clLineType.visibility = View.GONE
            }
            separator.visibility = if (previousRouteListElement == null){
                View.GONE
            }else{
                View.VISIBLE
            }
            ivRouteIcon.loadBase64Img(routeListElement.route_icon_base64)
            tvRouteName.text = if (usingSP)
                routeListElement.name_route
            else routeListElement.name_route_en
            // The state text is always the normal string, whatever the route.
            tvRouteState.text = itemView.context.getString(R.string.normal)
        }
    }
}
