/*
 * Hosts the stops map above a two-tab pager of closest and favourite stops, and acts as the
 * StopsListInterface the tabs report to. StopsViewModel drives the screen through one model.
 * Content picks the tab, shows the favourites controls only for a signed-in user and, when
 * refreshMap is set, redraws the markers; Navigation opens a stop. The tabs push their lists into
 * the view model through updateMapWithStops. Marker info-window taps go back to the view model
 * through onMarkerClick, using the item stored in each marker's tag.
 */
package com.alreto.intermedio.ui.stops

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentStopsBinding
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.pojos.StopPojo
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.ui.header.HeaderConfig
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.koin.android.scope.currentScope

/**
 * The stops screen: a map over two tabs, the closest stops and the user's favourite stops, and
 * the user's choice of the tab it opens with.
 */
class StopsFragment : Fragment(), StopsListInterface {

    private lateinit var binding: FragmentStopsBinding
    private val stopsViewModel: StopsViewModel by lazy { currentScope.stopsViewModel(this) }
    private var googleMap: GoogleMap? = null
    /**
     * Reset in every onViewCreated, because each new view has a fresh pager that needs its adapter
     * set once, from the first Content.
     */
    private var pagerAdapterSet = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.stops_title)))
        binding = FragmentStopsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow attaches the map fragment at once, before getMapAsync is called on it.
        childFragmentManager.beginTransaction().replace(R.id.stopsMap, mapFragment).commitNow()
        mapFragment.getMapAsync { map ->
            googleMap = map
            // Info-window taps dispatch on the tag that showStops set; markers with any other tag
            // are ignored.
            map.setOnInfoWindowClickListener { marker ->
                when (val tag = marker.tag) {
                    is StopPojo -> stopsViewModel.onMarkerClick(tag)
                    is FavouriteStopItem -> stopsViewModel.onMarkerClick(tag)
                }
            }
        }
        binding.bClosestStops.setOnClickListener { stopsViewModel.onClosestStopsButtonPressed() }
        binding.bFavouriteStops.setOnClickListener { stopsViewModel.onFavouriteStopsButtonPressed() }
        // The switch's state after the click becomes the start-tab choice.
        binding.swInitialScreen.setOnClickListener { stopsViewModel.onInitWithFavStopsChecked(binding.swInitialScreen.isChecked) }
        pagerAdapterSet = false
        stopsViewModel.model.observe(viewLifecycleOwner, ::updateUI)
    }

    private fun updateUI(model: StopsViewModel.UiModel) {
        binding.pbLoading.visibility = if (model is StopsViewModel.UiModel.Loading) View.VISIBLE else View.GONE
        when (model) {
            is StopsViewModel.UiModel.Content -> {
                if (!pagerAdapterSet) {
                    pagerAdapterSet = true
                    // Built once per view with this fragment as the tabs' interface; the user id
                    // is null for a signed-out user.
                    binding.viewPagerStops.adapter = StopsViewPagerAdapter(childFragmentManager, model.user?.idUser, this)
                }
                val favourites = model.viewPagerSelectedPage == StopsViewModel.StopsViewPagerPageOption.FAVOURITES
                // Page 1 is favourites and page 0 is closest, so this mapping must match the
                // adapter's page order.
                binding.viewPagerStops.currentItem = if (favourites) 1 else 0
                binding.bClosestStops.isSelected = !favourites
                binding.bFavouriteStops.isSelected = favourites
                // Only a signed-in user has favourites and a start tab to keep.
                binding.bFavouriteStops.visibility = if (model.user != null) View.VISIBLE else View.GONE
                binding.llInitialScreenSelector.visibility = if (model.user != null) View.VISIBLE else View.GONE
                binding.swInitialScreen.isChecked = model.user?.initWithFavStops == true
                // Without refreshMap the markers stay as they are, so list-only updates leave the
                // map untouched.
                if (model.refreshMap) showStops(model, favourites)
            }
            is StopsViewModel.UiModel.Navigation -> navigateToStop(model.idStop, model.idLine, "")
            StopsViewModel.UiModel.Loading -> Unit
        }
    }

    private fun showStops(model: StopsViewModel.UiModel.Content, favourites: Boolean) {
        // Nothing is drawn before the map is ready; the markers wait for the next Content with
        // refreshMap set.
        val map = googleMap ?: return
        map.clear()
        val usingSP = LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp)
        if (favourites) {
            // Each marker's tag holds its item for the info-window click; when addMarker returns
            // null, no tag is set.
            model.favouriteStops.forEach { map.addMarker(MapsUtils.createMarkerFromFavouriteStopItem(it, requireContext()))?.tag = it }
        } else {
            model.closestStops.forEach { map.addMarker(MapsUtils.createMarkerFromStopPojo(usingSP, it, requireContext()))?.tag = it }
        }
        // The camera centres on the user's location at MAP_ZOOM, not on the stops themselves.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(model.userLocation.latitude, model.userLocation.longitude), MAP_ZOOM))
    }

    override fun updateMapWithStops(
        userLocation: Location,
        closestStops: List<StopPojo>,
        favouriteStops: List<FavouriteStopItem>,
        viewPagerOption: StopsViewModel.StopsViewPagerPageOption,
        refreshMap: Boolean
    ) = stopsViewModel.updateMapWithStops(userLocation, closestStops, favouriteStops, viewPagerOption, refreshMap)

    /**
     * Used both by the tabs and by the Navigation state; the stop, line and route ids go unchanged
     * into the navigation action.
     */
    override fun navigateToStop(idStop: Int, idLine: Int, idRoute: String) {
        findNavController().navigate(StopsFragmentDirections.actionNavigationStopsToNavigationStop(idStop, idLine, idRoute))
    }

    companion object {
        private const val MAP_ZOOM = 15F
    }
}
