/*
 * Tells DiffUtil how an old and a new route list differ, for use by RoutesAdapter.
 */
package com.alreto.intermedio.ui.lines

import androidx.recyclerview.widget.DiffUtil
import com.alreto.intermedio.domain.pojos.RouteListElementPojo

class BasicDiffCallback(
    private val oldList: List<RouteListElementPojo>,
    private val newList: List<RouteListElementPojo>
) : DiffUtil.Callback() {

    /**
     * Identity rests on id_route alone, so a renamed route is updated rather than replaced.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id_route == newList[newItemPosition].id_route

    /**
     * Uses the element's equals to decide whether the row must be rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
