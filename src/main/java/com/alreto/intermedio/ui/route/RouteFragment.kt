/*
 * Hosts the route detail screen. RouteViewModel, built with the route id and brand from the
 * navigation arguments, emits Loading or Content models. Content fills the header texts and a
 * two-page pager, and the pager's page follows the model's selected option. The map and stops
 * buttons only tell the view model which page to show. Both child pages report stop taps back
 * through navigateToStop, which this fragment turns into navigation.
 */
package com.alreto.intermedio.ui.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentRouteBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * A line's detail from the server: its name, brands and timetable, with a map tab and a stops tab.
 */
class RouteFragment : Fragment(), RouteStopsFragment.RouteStopsFragmentInterface {

    private lateinit var binding: FragmentRouteBinding
    private val args by lazy { RouteFragmentArgs.fromBundle(RouteFragmentNavArgsProvider(this)()) }
    private val routeViewModel: RouteViewModel by lazy {
        // The route id and brand reach the view model as Koin parameters. Both lazy values are
        // first used in onViewCreated, when the model is observed.
        RouteFragmentViewModelProvider(currentScope, this, null) { parametersOf(args.idRoute, args.desBrand) }()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, showBackButton = true))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.LINES)
        )
        binding = FragmentRouteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both tabs are chosen with the buttons, not by swiping.
        binding.viewPager.isUserInputEnabled = false
        binding.bMap.setOnClickListener { routeViewModel.onRouteMapButtonPressed() }
        binding.bStops.setOnClickListener { routeViewModel.onRouteDetailButtonPressed() }
        routeViewModel.model.observe(viewLifecycleOwner, ::updateUI)
    }

    private fun updateUI(model: RouteViewModel.UiModel) {
        // The bar shows only while Loading; every other model hides it, and only Content goes on
        // to fill the view.
        binding.pbLoading.visibility = if (model is RouteViewModel.UiModel.Loading) View.VISIBLE else View.GONE
        if (model !is RouteViewModel.UiModel.Content) return
        val route = model.route
        // The server's line detail names the route in one language only.
        binding.tvRouteName.text = route.name
        binding.tvScheduleWeekly.text = getString(R.string.schedule_weekly, route.schedule_weekly)
        binding.tvScheduleSaturday.text = getString(R.string.schedule_saturday, route.schedule_saturday)
        // The second brand image shows only when there are two or more brands.
        binding.ivSecondBrand.visibility = if (model.brands.size > 1) View.VISIBLE else View.GONE
        // A view re-created on the way back gets an adapter of its own.
        val adapter = binding.viewPager.adapter as RouteViewPagerAdapter?
            ?: RouteViewPagerAdapter(requireActivity(), args.idRoute, route, this).also { binding.viewPager.adapter = it }
        // The adapter takes the newest route on every Content model, including right after it was
        // created.
        adapter.route = route
        // MAP selects page 0, and any other option selects page 1, the stops. Switching without
        // animation and marking the matching button as selected keep the buttons and the pager in
        // step.
        val page = if (model.viewPagerSelectedPage == RouteViewModel.ViewPagePageOption.MAP) 0 else 1
        binding.viewPager.setCurrentItem(page, false)
        binding.bMap.isSelected = page == 0
        binding.bStops.isSelected = page == 1
    }

    /**
     * Called by either child page. The stop, line and route ids pass unchanged into the stop
     * screen's arguments.
     */
    override fun navigateToStop(idStop: Int, idLine: Int, idRoute: String) {
        findNavController().navigate(RouteFragmentDirections.actionNavigationRouteToNavigationStop(idStop, idLine, idRoute))
    }
}
