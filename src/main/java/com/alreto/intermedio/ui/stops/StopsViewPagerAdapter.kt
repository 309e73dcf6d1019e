/*
 * Supplies a pager with two pages: page 0 lists the closest stops and page 1 the favourite stops.
 * Both pages share one listener, and only the favourites page receives the user id.
 */
package com.alreto.intermedio.ui.stops

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class StopsViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val idUser: String?,
    val listener: StopsListInterface
) : FragmentPagerAdapter(fragmentManager) {

    private val NUM_ITEMS = 2

    override fun getCount() = NUM_ITEMS

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ClosestStopsListFragment.newInstance(listener)
            // A null user id reaches the favourites page as an empty string rather than as null.
            1 -> FavouriteStopsListFragment.newInstance(idUser ?: "", listener)
            else -> ClosestStopsListFragment.newInstance(listener)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "Page $position"
    }

    /**
     * Returning POSITION_NONE for every item makes the pager treat each page as removed on
     * notifyDataSetChanged, so both fragments are rebuilt instead of kept.
     */
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
