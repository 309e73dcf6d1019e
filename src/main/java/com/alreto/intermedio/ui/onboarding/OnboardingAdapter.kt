/*
 * Feeds a ViewPager2 from a fixed list of page fragments that are built in advance. The item count
 * and each position come straight from that list, and selectPage flags one page and asks the pager
 * to rebind it.
 */
package com.alreto.intermedio.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class OnboardingAdapter(
    private val fragmentList: ArrayList<OnboardingPageFragment>,
    fm : FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle)  {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the instance held in the list rather than building a new fragment.
        return fragmentList[position]
    }

    /**
     * The position must be inside the list, or the index lookup throws.
     */
    fun selectPage(position: Int) {
        fragmentList[position].setCurrent(true)
        notifyItemChanged(position)
    }

}
