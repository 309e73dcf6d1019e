/*
 * Builds the screen from its navigation arguments: origin and destination coordinates, the
 * destination name and a start time. The straight-line distance is computed here. The map is a
 * child SupportMapFragment; once it is ready, the view model gets both points and answers with a
 * Content model that updateUi draws. A picked start time is held only in this class and survives
 * the view being rebuilt, while the planner button passes names and coordinates only.
 */
package com.alreto.intermedio.ui.how_to_get_there

import android.location.Location
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentHowToGetThereBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.custom_views.DatePickerFragment
import com.alreto.intermedio.ui.custom_views.TimePickerDialogFragment
import com.alreto.intermedio.ui.header.HeaderConfig
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.koin.android.scope.currentScope
import java.util.Calendar

/**
 * The way from the user's position to a chosen place: both on the map, the distance, the start
 * time the user may change (a date, then a time), and the button that opens the planner.
 */
class HowToGetThereFragment : Fragment() {

    /** Zoom the map takes on the destination. */
    val MAP_ZOOM = MapsUtils.DEFAULT_MAP_ZOOM

    private lateinit var binding: FragmentHowToGetThereBinding
    /**
     * Arguments are read on first use, in onViewCreated.
     */
    private val args by NavArgsLazy(HowToGetThereFragmentArgs::class, HowToGetThereArgsProvider(this))
    private val howToGetThereViewModel by lazy { HowToGetThereViewModelProvider(currentScope, this, null, null)() }
    /**
     * Null until the map is ready; models that arrive before then are dropped.
     */
    private var googleMap: GoogleMap? = null
    /** The start of the trip: the time the screen was opened with, until the user picks another. */
    private val startTime = Calendar.getInstance()
    /**
     * Survives the view being recreated while the fragment stays, so onViewCreated does not
     * overwrite a picked time with args.time.
     */
    private var startTimeChosen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.how_to_get_there))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.HOME)
        )
        binding = FragmentHowToGetThereBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An existing child map fragment is reused after the view is rebuilt; a new one is added
        // with commitNow, so it is in place before getMapAsync.
        val mapFragment = childFragmentManager.findFragmentById(R.id.homeMap) as? SupportMapFragment
            ?: SupportMapFragment().also { childFragmentManager.beginTransaction().replace(R.id.homeMap, it).commitNow() }
        // Without Google Play services the map never calls back; the rest of the screen works.
        mapFragment.getMapAsync(::onMapReady)

        binding.tvLocation.text = getString(R.string.my_location)
        binding.tvDestination.text = args.destinationName
        // distanceBetween writes the distance into element 0; one slot is enough because the
        // bearings are not read.
        val meters = FloatArray(1)
        Location.distanceBetween(
            args.userLatitude.toDouble(), args.userLongitude.toDouble(),
            args.destinationLatitude.toDouble(), args.destinationLongitude.toDouble(), meters
        )
        // Example: 2500 meters gives 2.5 km to the format.
        binding.tvDistance.text = getString(R.string.distance_km, meters[0] / 1000)
        if (!startTimeChosen) startTime.timeInMillis = args.time
        showStartTime()
        binding.tvStartTime.setOnClickListener { chooseStartTime() }
        binding.bHowToGetThere.setOnClickListener {
            // The planner gets the same coordinates and the my_location label; the chosen start
            // time is not passed.
            findNavController().navigate(
                HowToGetThereFragmentDirections.actionNavigationHowToGetThereToNavigationPlanner(
                    getString(R.string.my_location), args.destinationName,
                    args.userLatitude, args.userLongitude, args.destinationLatitude, args.destinationLongitude
                )
            )
        }
        howToGetThereViewModel.model.observe(viewLifecycleOwner, ::updateUi)
    }

    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The view model gets the origin as a Location together with the destination.
        howToGetThereViewModel.onGoogleMapReady(
            Location("").apply { latitude = args.userLatitude.toDouble(); longitude = args.userLongitude.toDouble() },
            args.destinationName, args.destinationLatitude.toDouble(), args.destinationLongitude.toDouble()
        )
    }

    private fun updateUi(model: HowToGetThereViewModel.UiModel) {
        val map = googleMap ?: return
        when (model) {
            is HowToGetThereViewModel.UiModel.Content -> {
                // Clearing first keeps repeated Content models from stacking markers.
                map.clear()
                map.addMarker(
                    MapsUtils.createMarkerFromMyPosition(
                        model.myPosition, R.drawable.ic_my_position,
                        resources.getInteger(R.integer.map_origin_height), requireContext()
                    )
                )
                map.addMarker(
                    MapsUtils.createMarkerForHowToGetThereDestination(model.name, model.latitude, model.longitude, requireContext())
                )
                // The camera ends on the destination, not the origin.
                MapsUtils.centerMapInLocation(
                    Location("").apply { latitude = model.latitude; longitude = model.longitude }, map, MAP_ZOOM
                )
            }
        }
    }

    /** A date first, then a time of that day. */
    private fun chooseStartTime() {
        // Keeps a double tap from opening a second picker while either one is up.
        if (DatePickerFragment.isShowing || TimePickerDialogFragment.isShowing) return
        DatePickerFragment.newInstance(requireActivity()) { _, year, month, day ->
            TimePickerDialogFragment.newInstance(requireActivity()) { _, hour, minute ->
                startTime.set(year, month, day, hour, minute, 0)
                // Seconds are zeroed; once a time is picked, later rebuilds keep it.
                startTimeChosen = true
                showStartTime()
            }.show(childFragmentManager, TIME_PICKER_TAG)
        }.show(childFragmentManager, DATE_PICKER_TAG)
    }

    private fun showStartTime() {
        // The skeleton asks for the day, the abbreviated month, the 24-hour hour and the minute;
        // getBestDateTimePattern orders them and adds separators for the first locale.
        val pattern = DateFormat.getBestDateTimePattern(resources.configuration.locales[0], "dMMMHHmm")
        binding.tvStartTime.text = getString(R.string.start_time, DateFormat.format(pattern, startTime))
    }

    companion object {
        /**
         * Tags under which the pickers are added to the child fragment manager.
         */
        private const val DATE_PICKER_TAG = "how_to_get_there_date"
        private const val TIME_PICKER_TAG = "how_to_get_there_time"
    }
}
