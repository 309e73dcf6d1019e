/*
 * Hosts a SupportMapFragment and draws markers from RechargingPointsViewModel's UiModel stream.
 * Marker taps, camera moves, lifecycle steps and location fixes go back to the view model. The map
 * arrives asynchronously and content may come before or after it, so the points are kept in fields
 * and showPoints runs both on Content and in onMapReady, doing nothing while googleMap is null.
 * Location updates start only when the model reports the permission granted and stop when it asks.
 * The last known location centres the map once it is ready and is the starting point of
 * how-to-get-there.
 */
package com.alreto.intermedio.ui.recharging_points

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentRechargingPointsBinding
import com.alreto.intermedio.domain.RechargingPoint
import com.alreto.intermedio.domain.RechargingPointType
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.IconsUtils
import com.alreto.intermedio.ui.common.ImageUtils
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.ui.common.PermissionRequester
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.launch
import org.koin.android.scope.currentScope

/**
 * The recharging points near the user (or near where the map is moved to), one marker each with
 * its type's icon; a marker's info window leads to how-to-get-there.
 */
class RechargingPointsFragment : Fragment() {

    /** Zoom the map takes when it centres on a location. */
    val MAP_ZOOM = MapsUtils.DEFAULT_MAP_ZOOM

    private lateinit var binding: FragmentRechargingPointsBinding
    /**
     * Lazy, so it is first created in onViewCreated, once the fragment is attached.
     */
    private val rechargingPointsViewModel by lazy {
        RechargingPointsViewModelProvider(currentScope, this, null, null)() as RechargingPointsViewModel
    }
    /**
     * Null until onMapReady; showPoints returns early without it, and the MapsUtils calls receive
     * it as nullable.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The marker from the previous call, handed back to showMyLocationOnMap, which returns the one
     * to keep.
     */
    private var myPosition: Marker? = null
    private var lastKnowLocation: Location? = null
    /**
     * Every marker added for a point, so the next redraw can remove them all first and points are
     * never drawn twice.
     */
    private val markers = ArrayList<Marker>()

    /** The points of the last search and their types: the map draws them when it is ready. */
    internal var rechargingPoints: List<RechargingPoint> = emptyList()
        private set
    private var rechargingPointTypes: List<RechargingPointType> = emptyList()

    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }
    /**
     * Forwards only the newest fix of each result; a result without one is ignored.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { rechargingPointsViewModel.onLocationChanged(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.recharging_points))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
        )
        binding = FragmentRechargingPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child manager already holds the map fragment, so a new one is
        // made only when none is found. commitNow attaches it before getMapAsync is called.
        val mapFragment = childFragmentManager.findFragmentById(R.id.rechargingPointsMap) as? SupportMapFragment
            ?: SupportMapFragment().also {
                childFragmentManager.beginTransaction().replace(R.id.rechargingPointsMap, it).commitNow()
            }
        // Without Google Play services the map never calls back; the points are loaded all the same.
        mapFragment.getMapAsync(::onMapReady)
        binding.myLocation.setOnClickListener {
            // The button only asks for permission: a refusal does nothing, and a grant calls
            // gpsChange.
            PermissionRequester(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION).request { allowed ->
                if (allowed) rechargingPointsViewModel.gpsChange()
            }
        }
        rechargingPointsViewModel.model.observe(viewLifecycleOwner, ::updateUi)
        rechargingPointsViewModel.getModelLocation().observe(viewLifecycleOwner) { lastKnowLocation = it }
        rechargingPointsViewModel.onReloadMapScreenShowed()
    }

    override fun onStart() {
        super.onStart()
        rechargingPointsViewModel.onStartState()
    }

    override fun onPause() {
        rechargingPointsViewModel.onPauseState()
        super.onPause()
    }

    private fun updateUi(model: RechargingPointsViewModel.UiModel) {
        // The progress bar shows only for Loading, and every other model hides it.
        binding.pbMap.visibility = if (model is RechargingPointsViewModel.UiModel.Loading) View.VISIBLE else View.GONE
        when (model) {
            RechargingPointsViewModel.UiModel.Loading -> Unit
            is RechargingPointsViewModel.UiModel.UserLocation -> {
                lastKnowLocation = model.location
                // Kept in lastKnowLocation even when the map isn't ready, so onMapReady can still
                // centre on it later.
                myPosition = MapsUtils.showMyLocationOnMap(
                    googleMap, model.location, myPosition, requireContext(),
                    resources.getInteger(R.integer.map_icons_height), MAP_ZOOM, true, R.drawable.ic_my_position
                )
            }
            is RechargingPointsViewModel.UiModel.Content -> {
                rechargingPointTypes = model.rechargingPointTypes
                rechargingPoints = model.rechargingPoints
                showPoints()
            }
            RechargingPointsViewModel.UiModel.UserLocationNotProvider ->
                MapsUtils.centerMapInQueretaro(googleMap, MAP_ZOOM)
            is RechargingPointsViewModel.UiModel.Navigate -> navigateToHowToGetThere(model.rechargingPoint)
            RechargingPointsViewModel.UiModel.RequestLocationPermission ->
                PermissionRequester(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION).request {
                    rechargingPointsViewModel.onAccountsPermissionRequested(it)
                }
            RechargingPointsViewModel.UiModel.OnLocationPermissionGranted -> startLocationUpdates()
            // Removing the same callback object that startLocationUpdates registered ends the
            // updates.
            RechargingPointsViewModel.UiModel.StopReceivingLocationUpdates ->
                fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Markers without a RechargingPoint tag are ignored. Returning false keeps the map's
        // default behaviour, so after the view model is told, the camera still moves to the marker
        // and its info window opens.
        map.setOnMarkerClickListener { marker ->
            (marker.tag as? RechargingPoint)?.let { rechargingPointsViewModel.onReloadMapCentersMarkClicked(it.name) }
            false
        }
        map.setOnInfoWindowClickListener { marker ->
            (marker.tag as? RechargingPoint)?.let {
                rechargingPointsViewModel.onReloadMapCentersMarkGoClicked(it.name)
                rechargingPointsViewModel.onMarkerClick(it)
            }
        }
        // Each time the camera stops moving, the latitude and longitude of its centre go to
        // onMapMoved.
        map.setOnCameraIdleListener {
            map.cameraPosition.target.let { rechargingPointsViewModel.onMapMoved(it.latitude, it.longitude) }
        }
        // Draws any points that arrived before the map did; if none have arrived, there is nothing
        // to draw.
        showPoints()
        lastKnowLocation?.let { viewLifecycleOwner.lifecycleScope.launch { centerMapInLocation(it, map, this@RechargingPointsFragment) } }
    }

    private fun showPoints() {
        val map = googleMap ?: return
        markers.forEach { it.remove() }
        markers.clear()
        val height = resources.getInteger(R.integer.map_icons_height)
        // Built only if some point has no decoded icon for its type.
        val fallback by lazy { IconsUtils.getIconBitmap(R.drawable.ic_destination, height, requireContext()) }
        val icons = HashMap<Int, Bitmap>()
        // Icons are keyed by type id. A type whose base64 fails to decode is left out through
        // runCatching, and when an id repeats, the later bitmap wins.
        rechargingPointTypes.forEach { type ->
            runCatching { ImageUtils.getScaledBitmapFromBase64(type.iconBase64, height, requireContext()) }
                .getOrNull()?.let { icons[type.idRechargingPointType] = it }
        }
        // Each point takes its type's icon or the fallback. The tag lets the click listeners get
        // the point back from the marker, and a null result from addMarker is not stored.
        rechargingPoints.forEach { point ->
            map.addMarker(
                MapsUtils.createMarkerFromRechargingPoint(
                    isSpanish(), point, icons[point.idRechargingPointType] ?: fallback, requireContext()
                )
            )?.let { marker -> marker.tag = point; markers.add(marker) }
        }
    }

    private fun navigateToHowToGetThere(rechargingPoint: RechargingPoint) {
        // Without any location yet, the route starts from MapsUtils.QRO_LOCATION. Coordinates are
        // narrowed to Float for the action, and the name follows the app language: name for
        // Spanish, nameEn otherwise.
        val from = lastKnowLocation ?: MapsUtils.QRO_LOCATION
        findNavController().navigate(
            RechargingPointsFragmentDirections.actionNavigationRechargingPointsToNavigationHowToGetThere(
                from.latitude.toFloat(), from.longitude.toFloat(),
                if (isSpanish()) rechargingPoint.name else rechargingPoint.nameEn,
                rechargingPoint.latitude.toFloat(), rechargingPoint.longitude.toFloat(), System.currentTimeMillis()
            )
        )
    }

    private fun isSpanish() = LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp)

    // Runs only after the view model reports the permission granted.
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // High accuracy at a 10_000 ms (10 s) interval; results arrive on the main looper, where
        // the callback calls the view model.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL_MS).build()
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    companion object {
        private const val LOCATION_INTERVAL_MS = 10_000L
    }
}
