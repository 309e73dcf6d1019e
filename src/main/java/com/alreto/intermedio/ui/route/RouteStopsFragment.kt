package com.alreto.intermedio.ui.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentRouteStopsBinding
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.Stop
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * The stops tab of the route screen: the route's stops in order. A stop opens the stop screen.
 */
class RouteStopsFragment : Fragment(), OnClickStopRoute {

    /** What the route screen does when a stop of either tab is chosen. */
    interface RouteStopsFragmentInterface {
        fun navigateToStop(idStop: Int, idLine: Int, idRoute: String)
    }

    private lateinit var binding: FragmentRouteStopsBinding
    private var route = Route()
    private var listener: RouteStopsFragmentInterface? = null
    private val routeStopsViewModel: RouteStopsViewModel by lazy(
        RouteStopsViewModelProvider(currentScope, this, null) { parametersOf(route) }
    )

    companion object {
        private const val ARG_ROUTE = "route"

        fun newInstance(route: Route, listener: RouteStopsFragmentInterface) =
            RouteStopsFragment().apply {
                this.route = route
                this.listener = listener
                arguments = bundleOf(ARG_ROUTE to route)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated tab takes its route back from its arguments and answers the route screen
        if (listener == null) {
            route = requireArguments().getSerializable(ARG_ROUTE) as Route
            listener = routeScreen()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRouteStopsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RouteStopsAdapter(this)
        binding.rvRouteStops.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRouteStops.adapter = adapter
        routeStopsViewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is RouteStopsViewModel.UiModel.Content -> adapter.stopsList = model.routeStopsList
                is RouteStopsViewModel.UiModel.NavigateStop -> listener?.navigateToStop(model.idStop, model.idLine, model.idRoute)
            }
        }
    }

    override fun onStopRouteClick(stop: Stop) = routeStopsViewModel.onRouteStopClicked(stop)
}

/** The route screen that holds the tabs: the nav host's current screen, as the tabs live in the activity. */
internal fun Fragment.routeScreen() =
    (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as? RouteStopsFragment.RouteStopsFragmentInterface
