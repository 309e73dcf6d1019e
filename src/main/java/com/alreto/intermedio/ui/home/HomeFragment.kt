/*
 * Shows a map and a searcher whose data comes from HomeViewModel. Each edit of two or more
 * characters runs three searches, whose answers arrive on modelMap and modelSearcher and fill
 * SearchEntryDirectionsAdapter, while places are also matched on the device. Taps on list rows and
 * marker info windows go back to the view model, which answers with navigation models. Drawing
 * models that arrive before onMapReady are dropped, except the user location, which is kept for
 * centring. The MapView's lifecycle calls are forwarded by hand.
 */
package com.alreto.intermedio.ui.home

import android.Manifest
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.LineRepository
import com.alreto.intermedio.databinding.FragmentHomeBinding
import com.alreto.intermedio.domain.EmptyDirectories
import com.alreto.intermedio.domain.SearchDirectionsResponseDomain
import com.alreto.intermedio.domain.SearchEntry
import com.alreto.intermedio.domain.StopsHome
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.CustomInfoWindowAdapterHome
import com.alreto.intermedio.ui.common.IconsUtils
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.ui.common.PermissionRequester
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The home map and its searcher. HomeViewModel loads the points of interest and closest stops
 * around the user (or Puebla) and answers the searches; this class draws them and hands the
 * user's taps back.
 */
class HomeFragment : Fragment(), SearchEntryDirectionsAdapter.onClickSearch {

    /** Zoom the map takes when it centres on the user. */
    val MAP_ZOOM = MapsUtils.DEFAULT_MAP_ZOOM

    private lateinit var binding: FragmentHomeBinding
    private val homeViewModel: HomeViewModel by currentScope.viewModel(this)

    /**
     * Set in onViewCreated before the observers, since several models write into it.
     */
    private lateinit var searchEntryDirectionsAdapter: SearchEntryDirectionsAdapter
    /** Every search entry, filtered on the device while the server searches. */
    private var searchEntryAdapter: SearchEntryAdapter? = null
    /**
     * Null until onMapReady and again after onDestroyView; each drawing method returns early while
     * it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The user's marker, handed back to MapsUtils.showMyLocationOnMap on every update and replaced
     * by what it returns.
     */
    private var myPosition: Marker? = null
    /**
     * Kept even without a map, so onMapReady can centre on it; it is also the origin sent to the
     * how-to-get-there screen.
     */
    private var lastKnowLocation: Location? = null
    /**
     * The trimmed search text, passed to the list adapter with each result set and used by the
     * on-device filter.
     */
    private var query = ""
    /**
     * POI and stop markers are kept apart, so a refresh of one kind removes only its own markers.
     */
    private val poiMarkers = ArrayList<Marker>()
    private val stopMarkers = ArrayList<Marker>()
    /**
     * Built on first use, when markers are drawn; requireContext needs the fragment to be
     * attached.
     */
    private val iconsHM: HashMap<SearchEntry.EntityType, Bitmap> by lazy { IconsUtils.getHomeMapIconsGeneric(requireContext()) }
    private val stopsHM: HashMap<Int, Bitmap> by lazy { IconsUtils.getHomeMapIconsStops(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig())
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.HOME)
        )
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The map restores from the nested bundle that onSaveInstanceState stores under
        // MAP_VIEW_BUNDLE_KEY.
        binding.homeMap.onCreate(savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY))
        // Without Google Play services the map never calls back; the searcher works all the same.
        binding.homeMap.getMapAsync(::onMapReady)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchEntryDirectionsAdapter = SearchEntryDirectionsAdapter(requireContext(), this)
        binding.listaParadasrutas.layoutManager = LinearLayoutManager(requireContext())
        binding.listaParadasrutas.adapter = searchEntryDirectionsAdapter
        binding.actvSearchEntries.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = onQueryChanged(s?.toString().orEmpty())
        })
        binding.myLocation.setOnClickListener {
            // A refused permission does nothing; only a granted one asks the view model to read
            // the GPS.
            PermissionRequester(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION).request { allowed ->
                if (allowed) homeViewModel.gpsChange()
            }
        }
        // Both observers are in place before onHomeEntryShowed is called.
        homeViewModel.modelSearcher.observe(viewLifecycleOwner, ::updateSearcher)
        homeViewModel.modelMap.observe(viewLifecycleOwner, ::updateMap)
        homeViewModel.onHomeEntryShowed()
    }

    private fun onQueryChanged(text: String) {
        query = text.trim()
        // Example: " a " trims to "a", one character, so the list hides; "ab" shows the list and
        // sends the query to all three searches.
        if (query.length > 1) {
            binding.listaParadasrutas.visibility = View.VISIBLE
            homeViewModel.SearchStopsModel(query)
            homeViewModel.SearchPOIModel(query)
            homeViewModel.SearchDirectionsModel(query)
        } else {
            binding.listaParadasrutas.visibility = View.GONE
        }
    }

    private fun updateSearcher(model: HomeViewModel.SearcherUiModel) {
        // The spinner shows only while the model is Loading; any other model hides it.
        binding.pbACTV.visibility = if (model is HomeViewModel.SearcherUiModel.Loading) View.VISIBLE else View.GONE
        when (model) {
            HomeViewModel.SearcherUiModel.Loading -> Unit
            is HomeViewModel.SearcherUiModel.Content -> setSearchEntries(model.searchEntries)
            is HomeViewModel.SearcherUiModel.ContentSeacrhEnries -> setSearchEntries(model.searchEntries)
            is HomeViewModel.SearcherUiModel.ContenEmptyDirectories ->
                searchEntryDirectionsAdapter.setEmptyItemsentry(model.emptyDirectories)
            is HomeViewModel.SearcherUiModel.NavigateToStop -> navigateToStop(model.stopsHome)
            is HomeViewModel.SearcherUiModel.NavigateToPOI -> model.POI.let {
                // A place that is a line route opens the line screen; any other goes to the
                // how-to-get-there screen with the name in the current language and 0.0 for a
                // missing coordinate.
                if (it.idEntityType == SearchEntry.EntityType.LINE_ROUTE) {
                    findNavController().navigate(HomeFragmentDirections.actionNavigationHomeToNavigationLinea(it.idEntity))
                } else {
                    navigateToHowToGetThere(if (isSpanish()) it.name else it.nameEn, it.latitude ?: 0.0, it.longitude ?: 0.0)
                }
            }
            is HomeViewModel.SearcherUiModel.NavigateToSearchEntry2 -> model.searchEntry.let {
                // The name falls back from the title to the address label to an empty string.
                navigateToHowToGetThere(it.title ?: it.address?.label.orEmpty(), it.position?.lat ?: 0.0, it.position?.lng ?: 0.0)
            }
            // The home graph has no incident screen: the marquee's tap is only recorded.
            is HomeViewModel.SearcherUiModel.NavigateToIncident -> Unit
        }
    }

    private fun setSearchEntries(searchEntries: List<SearchEntry>) {
        // Rebuilt on each result with a copy of the list; showOnDeviceMatches filters this
        // adapter.
        searchEntryAdapter = SearchEntryAdapter(
            requireActivity().application as IntermedioApp, requireContext(), ArrayList(searchEntries)
        )
    }

    private fun updateMap(model: HomeViewModel.MapUiModel) {
        binding.pbMap.visibility = if (model is HomeViewModel.MapUiModel.Loading) View.VISIBLE else View.GONE
        when (model) {
            HomeViewModel.MapUiModel.Loading -> Unit
            is HomeViewModel.MapUiModel.UserLocation -> showUserLocation(model.location)
            // With no location, PUEB_LOCATION is used instead and also becomes lastKnowLocation.
            HomeViewModel.MapUiModel.UserLocationNotProvided -> showUserLocation(MapsUtils.PUEB_LOCATION)
            is HomeViewModel.MapUiModel.Content -> showPOIs(model.searchEntries)
            is HomeViewModel.MapUiModel.ContentHome -> showStops(model.stopsHome)
            is HomeViewModel.MapUiModel.ContentStopsHomeString ->
                searchEntryDirectionsAdapter.setNewItemsEntry(model.stopsHomeString, query)
            is HomeViewModel.MapUiModel.ContentSearchPOI -> {
                searchEntryDirectionsAdapter.setNewItemsPOI(model.searchPOI, query)
                // Stops and places show at once; addresses join them when the server answers.
                showOnDeviceMatches(model.searchPOI)
            }
            is HomeViewModel.MapUiModel.ContentSearchDirections ->
                searchEntryDirectionsAdapter.setNewItems(model.searchDirections, query)
            is HomeViewModel.MapUiModel.ContenEmptyDirectories ->
                searchEntryDirectionsAdapter.setEmptyItemsentry(model.emptyDirectories)
            is HomeViewModel.MapUiModel.ContentSearchParadas -> model.searchDirections.firstOrNull()?.let {
                // Only the first result opens its line; an empty list does nothing.
                findNavController().navigate(HomeFragmentDirections.actionNavigationHomeToNavigationLinea(it.id_line))
            }
            is HomeViewModel.MapUiModel.Navigation -> navigateToStop(model.searchEntry)
            is HomeViewModel.MapUiModel.NavigationPOI -> model.searchEntry.let {
                navigateToHowToGetThere(it.name, it.latitude ?: 0.0, it.longitude ?: 0.0)
            }
        }
    }

    /** Stops and the search entries the searcher's own filter keeps for the query. */
    private fun showOnDeviceMatches(pois: List<SearchEntry>) {
        // Until a Content model has built the adapter, the places go to the list unfiltered.
        val adapter = searchEntryAdapter
            ?: return searchEntryDirectionsAdapter.setNewItemsNoInterntet(pois, query)
        // The query is captured now because Filter works off the main thread and calls back later,
        // so results keep the text they were filtered for even if the user types on. Example:
        // count 2 copies the adapter's two kept items; count 0 gives an empty list.
        val filtered = query
        adapter.filter.filter(filtered) { count ->
            searchEntryDirectionsAdapter.setNewItemsNoInterntet(
                if (count > 0) (0 until adapter.count).map(adapter::getItem) else emptyList(), filtered
            )
        }
    }

    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setInfoWindowAdapter(CustomInfoWindowAdapterHome(layoutInflater))
        // The marker's tag tells which kind of item it holds; a marker tagged with neither is
        // ignored.
        map.setOnInfoWindowClickListener { marker ->
            when (val tag = marker.tag) {
                is SearchEntry -> homeViewModel.onMarkerPOIClick(tag)
                is StopsHome -> homeViewModel.onMarkerStopClick(tag)
            }
        }
        // Each time the camera stops, its centre is reported to the view model.
        map.setOnCameraIdleListener {
            map.cameraPosition.target.let { homeViewModel.onMapMoved(it.latitude, it.longitude) }
        }
        // Centres on a location that arrived before the map did, or else on Puebla.
        centerMapOnReady(lastKnowLocation ?: MapsUtils.PUEB_LOCATION, map)
    }

    private fun showUserLocation(location: Location) {
        lastKnowLocation = location
        val map = googleMap ?: return
        // The fallback location only centres the map; a real fix places the user's marker at
        // MAP_ZOOM.
        if (location == MapsUtils.PUEB_LOCATION) {
            centerMapOnReady(location, map)
        } else {
            myPosition = MapsUtils.showMyLocationOnMap(
                map, location, myPosition, requireContext(),
                resources.getInteger(R.integer.map_icons_height), MAP_ZOOM, true
            )
        }
    }

    private fun showPOIs(searchEntries: List<SearchEntry>) {
        val map = googleMap ?: return
        // Old markers are removed first, entries without both coordinates are skipped, and only
        // markers actually added are kept; the tag lets an info window click find its entry.
        poiMarkers.forEach { it.remove() }
        poiMarkers.clear()
        searchEntries.filter { it.latitude != null && it.longitude != null }.forEach { entry ->
            map.addMarker(MapsUtils.createMarkerFromSearchEntry(isSpanish(), entry, iconsHM, stopsHM, requireContext()))
                ?.let { marker -> marker.tag = entry; poiMarkers.add(marker) }
        }
    }

    private fun showStops(stopsHome: List<StopsHome>) {
        val map = googleMap ?: return
        // The same replacement as showPOIs, for stops.
        stopMarkers.forEach { it.remove() }
        stopMarkers.clear()
        stopsHome.filter { it.latitude != null && it.longitude != null }.forEach { stop ->
            map.addMarker(MapsUtils.createMarkerFromStopsHome(stop, SearchEntry.EntityType.STOP, stopsHM, requireContext()))
                ?.let { marker -> marker.tag = stop; stopMarkers.add(marker) }
        }
    }

    private fun isSpanish() = LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp)

    /** The stored stops name no line: the stop opens on the first line whose main route serves it. */
    private fun navigateToStop(stopsHome: StopsHome) = viewLifecycleOwner.lifecycleScope.launch {
        // Runs in the view's lifecycle scope, so leaving the screen cancels it; -1 is passed when
        // no line serves the stop.
        val line = get<LineRepository>().getCorrespondencesByIdStop(stopsHome.idBusStop, true).firstOrNull()
        findNavController().navigate(
            HomeFragmentDirections.actionNavigationHomeToNavigationStop(stopsHome.idBusStop, line?.id_line ?: -1, "")
        )
    }

    private fun navigateToHowToGetThere(name: String, latitude: Double, longitude: Double) {
        // The trip starts at the last location, or Puebla, at the current time; the coordinates
        // become Float because the arguments are Float.
        val from = lastKnowLocation ?: MapsUtils.PUEB_LOCATION
        findNavController().navigate(
            HomeFragmentDirections.actionNavigationHomeToNavigationHowToGetThere(
                from.latitude.toFloat(), from.longitude.toFloat(), name,
                latitude.toFloat(), longitude.toFloat(), System.currentTimeMillis()
            )
        )
    }

    /**
     * List taps go straight to the view model, which answers with a navigation model.
     */
    override fun onClickEntry(item: StopsHome) = homeViewModel.onSearchEntryClicked(item)

    override fun onClickPOI(item: SearchEntry) = homeViewModel.onPOIClicked(item)

    override fun onClickDirection(item: SearchDirectionsResponseDomain) = homeViewModel.onSearchDirectionsClicked(item)

    override fun onClickEmptyState(item: EmptyDirectories) {
        // The empty-state row only hides the list.
        binding.listaParadasrutas.visibility = View.GONE
    }

    /**
     * A MapView needs its host to forward each lifecycle call: after super on the way up, before
     * it on the way down.
     */
    override fun onStart() {
        super.onStart()
        binding.homeMap.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.homeMap.onResume()
    }

    override fun onPause() {
        binding.homeMap.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.homeMap.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The map goes with the view, and the references are dropped so that later models draw
        // nothing.
        binding.homeMap.onDestroy()
        googleMap = null
        myPosition = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.homeMap.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved when no view was ever created, so binding is checked first.
        if (::binding.isInitialized) {
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, Bundle().also { binding.homeMap.onSaveInstanceState(it) })
        }
    }

    companion object {
        private const val MAP_VIEW_BUNDLE_KEY = "home_map_view"
    }
}
