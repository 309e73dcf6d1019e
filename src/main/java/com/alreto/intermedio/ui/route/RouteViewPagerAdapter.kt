/*
 * Feeds a fixed two-page ViewPager2. Position 0 builds a RouteMapFragment for the route id, and
 * any other position builds a RouteStopsFragment; both pages share one listener.
 */
package com.alreto.intermedio.ui.route

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alreto.intermedio.domain.Route

class RouteViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    var idRoute:String,
    var route: Route,
    private val listener: RouteStopsFragment.RouteStopsFragmentInterface
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * These are overwritten on every createFragment call, so each holds the latest instance built
     * for its page.
     */
    private var rmf: RouteMapFragment? = null
    private var rsf: RouteStopsFragment? = null

    companion object {
        private const val CARD_ITEM_SIZE = 2
    }

    override fun getItemCount(): Int = CARD_ITEM_SIZE

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            rmf = RouteMapFragment.newInstance(idRoute, listener, route)
            rmf!!

        } else {
            rsf = RouteStopsFragment.newInstance(route, listener)
            rsf!!
        }
    }

    /**
     * Only the map page is refreshed; this does nothing until position 0 has been created.
     */
    fun refresh(idRoute: String) {
        rmf?.refresh(idRoute)
    }

}
