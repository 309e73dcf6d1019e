/*
 * Shows one route on a Google map. Once the map fragment's async callback delivers the map, the
 * view model is told the map is ready. Each Content model it then posts is drawn as a coloured
 * polyline plus one marker per stop. Tapping a marker's info window hands that marker's stop to
 * the view model, and its NavigateStop answer goes to the listener. The route id and route live in
 * the arguments as well as in fields, so a recreated fragment restores them in onCreate before the
 * lazily built view model reads them.
 */
package com.alreto.intermedio.ui.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentRouteMapBinding
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.ui.common.ImageUtils
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.MapsUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * The map tab of the route screen: the route's path and stops. A stop's label opens the stop screen.
 */
class RouteMapFragment : Fragment() {

    private lateinit var binding: FragmentRouteMapBinding
    private var idRoute = ""
    private var route = Route()
    private var listener: RouteStopsFragment.RouteStopsFragmentInterface? = null
    private var googleMap: GoogleMap? = null
    /**
     * Built on first use with the id and route the fields hold at that moment, so onCreate must
     * restore them first; the first use comes in onViewCreated.
     */
    private val routeMapViewModel: RouteMapViewModel by lazy {
        RouteMapFragmentViewModelProvider(currentScope, this, null) { parametersOf(idRoute, route) }()
    }

    companion object {
        private const val ARG_ID_ROUTE = "id_route"
        private const val ARG_ROUTE = "route"

        /**
         * The fields are set directly on this instance, but only the arguments bundle survives
         * recreation, and the route travels through it as a Serializable.
         */
        fun newInstance(idRoute: String, listener: RouteStopsFragment.RouteStopsFragmentInterface, route: Route) =
            RouteMapFragment().apply {
                this.idRoute = idRoute
                this.listener = listener
                this.route = route
                arguments = bundleOf(ARG_ID_ROUTE to idRoute, ARG_ROUTE to route)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated tab takes its route back from its arguments and answers the route screen
        if (listener == null) {
            // Throws if the arguments lack the id, and the cast fails if the route is missing.
            idRoute = requireArguments().getString(ARG_ID_ROUTE)!!
            route = requireArguments().getSerializable(ARG_ROUTE) as Route
            listener = routeScreen()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRouteMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow runs the replacement before returning rather than queuing it, and each new
        // view gets a fresh map fragment.
        childFragmentManager.beginTransaction().replace(R.id.routeMap, mapFragment).commitNow()
        // Without Google Play services the map never calls back and the route stays undrawn.
        mapFragment.getMapAsync { map ->
            googleMap = map
            // Only markers whose tag is a Stop react; drawRoute sets that tag on every stop marker
            // it adds.
            map.setOnInfoWindowClickListener { marker -> (marker.tag as? Stop)?.let(routeMapViewModel::onRouteStopClicked) }
            routeMapViewModel.onGoogleMapReady()
        }
        binding.myLocation.setOnClickListener {
            // The camera moves only when the view model holds a user location and the map has
            // arrived; otherwise the tap does nothing.
            val location = (routeMapViewModel.userModel.value as? RouteMapViewModel.UserModel.UserLocation)?.userLocation
            if (location != null) googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), MapsUtils.DEFAULT_MAP_ZOOM)
            )
        }
        routeMapViewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is RouteMapViewModel.UiModel.Content -> drawRoute(model)
                is RouteMapViewModel.UiModel.NavigateStop -> listener?.navigateToStop(model.idStop, model.idLine, model.idRoute)
            }
        }
    }

    private fun drawRoute(model: RouteMapViewModel.UiModel.Content) {
        // A Content model can arrive before the map does; in that case nothing is drawn here.
        val map = googleMap ?: return
        // Clearing first keeps a refreshed route from being drawn over the previous one.
        map.clear()
        val usingSP = LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp)
        map.addPolyline(
            PolylineOptions().addAll(model.routePathList.map { LatLng(it.latitude, it.longitude) })
                .color(ImageUtils.getARGBColor(requireContext(), model.route.color))
        )
        // The first and last stops are drawn as ends. For three stops, indexes 0 and 2 are ends
        // and 1 is not; with a single stop, index 0 is both.
        model.routeStopsList.forEachIndexed { index, stop ->
            val isEnd = index == 0 || index == model.routeStopsList.size - 1
            map.addMarker(MapsUtils.createMarkerFromRouteStop(usingSP, stop, isEnd, false, requireContext()))?.tag = stop
        }
        // The camera centres on the first stop only when the model asks for it and there is at
        // least one stop.
        model.routeStopsList.firstOrNull()?.takeIf { model.adjustMap }?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), MapsUtils.DEFAULT_MAP_ZOOM))
        }
    }

    /** Loads another route (the other direction) into the map. */
    fun refresh(idRoute: String) {
        // The view model's id is changed before refresh so that the reload uses the new route.
        routeMapViewModel.idRoute = idRoute
        routeMapViewModel.refresh()
    }
}
