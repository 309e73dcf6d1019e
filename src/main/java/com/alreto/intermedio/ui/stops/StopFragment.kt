/*
 * Shows one stop, its line's upcoming arrivals and a favourite toggle in the shared header, all
 * fed by a StopViewModel built from idStop, idLine and idRoute. Two LiveData streams split the
 * work: mapModel carries the stop, route, favourite flag and camera choice, while timesModel
 * carries arrivals and is observed only after mapModel's first Content. The map loads
 * asynchronously, so both the map callback and the mapModel observer call showStop, and whichever
 * runs second draws the marker. User actions such as choosing a time, choosing a destination or
 * refreshing go straight into the view model.
 */
package com.alreto.intermedio.ui.stops

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentStopBinding
import com.alreto.intermedio.domain.common.TimeOption
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.example.librarynavigation.utils.EventObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf
import java.util.Calendar

/**
 * One stop: its place on the map, the next arrivals of the chosen line (now, from a chosen time,
 * or the last one) and, for a signed-in user, the header's star that makes it a favourite.
 */
class StopFragment : Fragment() {

    private lateinit var binding: FragmentStopBinding
    private val args by lazy { StopFragmentArgs.fromBundle(requireArguments()) }
    private val stopViewModel: StopViewModel by lazy {
        currentScope.stopViewModel(this) { parametersOf(args.idStop, args.idLine, args.idRoute) }
    }
    private val usingSP by lazy { LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp) }
    private val trafficsAdapter = ProximosPasosRVAdapter()
    private var googleMap: GoogleMap? = null
    /**
     * Set by the coroutine in onViewCreated; until it finishes, header updates from showStop treat
     * the user as signed out.
     */
    private var userIsLoggedIn = false
    /**
     * Guards both the single timesModel subscription and the spinner: selections are ignored until
     * times are observed, including the one a Spinner reports after its adapter is set.
     */
    private var observingTimes = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(R.id.stopMap, mapFragment).commitNow()
        // If mapModel already holds Content when the map arrives, it is drawn here, because the
        // observer's earlier showStop call returned before adding the marker while the map was
        // still null.
        mapFragment.getMapAsync { map -> googleMap = map; (stopViewModel.mapModel.value as? StopViewModel.MapUiModel.Content)?.let(::showStop) }
        binding.rvProximosPasos.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProximosPasos.adapter = trafficsAdapter
        val timeOptions = resources.getStringArray(R.array.stop_time_options).toMutableList()
        binding.spTimeSelection.adapter = TimesSelectorAdapter(requireContext(), timeOptions, timeOptions)
        binding.spTimeSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner positions index TimeOption in declaration order, so stop_time_options
                // must list the same options in the same order; an extra entry would index past
                // the enum.
                if (observingTimes) stopViewModel.onTimeOptionSelected(TimeOption.values()[position])
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.swipeRefreshStop.setOnRefreshListener {
            // The pull indicator is dropped at once; the reload itself runs through onRefreshPull.
            binding.swipeRefreshStop.isRefreshing = false
            stopViewModel.onRefreshPull()
        }
        binding.bDestination.setOnClickListener { chooseDestination() }
        binding.bHowToGetThere.setOnClickListener { navigateToHowToGetThere() }
        binding.tvRoute.setOnClickListener {
            findNavController().navigate(StopFragmentDirections.actionNavigationStopToNavigationRoute(args.idLine.toString(), ""))
        }
        // The header's star belongs to this screen while it shows.
        requireActivity().findViewById<ImageButton>(R.id.ibFavourite)?.setOnClickListener {
            stopViewModel.onFavouriteButtonPressed(usingSP)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A non-null result from GetLoggedInUser counts as signed in. The header is then
            // redrawn with the current favourite flag, or with false when no stop content has
            // arrived yet.
            userIsLoggedIn = currentScope.get<GetLoggedInUser>().invoke() != null
            updateHeader((stopViewModel.mapModel.value as? StopViewModel.MapUiModel.Content)?.favourite ?: false)
        }
        stopViewModel.mapModel.observe(viewLifecycleOwner) { model ->
            val content = model as? StopViewModel.MapUiModel.Content ?: return@observe
            // Non-Content states are skipped entirely, so the progress bar hides only once a stop
            // has loaded.
            binding.pbLoading.visibility = View.GONE
            showStop(content)
            // The times load from the stop's first content.
            if (!observingTimes) {
                observingTimes = true
                stopViewModel.timesModel.observe(viewLifecycleOwner, ::updateTimes)
            }
        }
        stopViewModel.eventEmiter.observe(viewLifecycleOwner, EventObserver {
            if (it is StopViewModel.Events.SelectTime) {
                val now = Calendar.getInstance()
                TimePickerDialog(requireContext(), { _, hour, minute -> stopViewModel.onTimeSelected(hour, minute) },
                    now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], true).show()
            }
        })
        stopViewModel.loadingDestinations.observe(viewLifecycleOwner) {
            binding.pbDestinations.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun showStop(content: StopViewModel.MapUiModel.Content) {
        // Texts and header are updated before the map checks, so they show even while the map or
        // the stop's coordinates are missing.
        binding.tvStopName.text = content.stop.desBusStop
        updateHeader(content.favourite)
        binding.tvRoute.text = content.route?.let { if (usingSP) it.name else it.name_en }.orEmpty()
        val map = googleMap ?: return
        val lat = content.stop.latitude ?: return
        val lng = content.stop.longitude ?: return
        // The map holds only this stop's marker: clear removes the previous one before each
        // redraw.
        map.clear()
        map.addMarker(com.google.android.gms.maps.model.MarkerOptions().position(LatLng(lat, lng)).title(content.stop.desBusStop))
        if (content.moveCamera) map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), MapsUtils.DEFAULT_MAP_ZOOM))
    }

    /**
     * The host must be MainActivity, or the cast throws; every call sends a whole header config
     * built from userIsLoggedIn and the given favourite flag.
     */
    private fun updateHeader(favourite: Boolean) {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, inStopFragment = true, userIsLoggedIn = userIsLoggedIn, favourite = favourite)
        )
    }

    private fun updateTimes(model: StopViewModel.TimesUiModel?) {
        binding.pbNextArrivals.visibility = if (model is StopViewModel.TimesUiModel.Loading) View.VISIBLE else View.GONE
        if (model !is StopViewModel.TimesUiModel.Content) return
        binding.lineName.text = if (usingSP) model.line.name else model.line.name_en
        binding.bDestination.text = model.selectedDestination ?: getString(R.string.stop_all_destinations)
        trafficsAdapter.trafficsList = model.traffics
        binding.tvArrivalTimes.text =
            if (model.traffics.isEmpty()) getString(R.string.stop_no_arrivals) else getString(R.string.stop_next_arrivals)
        // Sent on every Content update, with true only when a destination is chosen.
        stopViewModel.sendContainsDestinationAnalytic(model.selectedDestination != null)
    }

    private fun chooseDestination() {
        val destinations = stopViewModel.getDestinations()
        if (destinations.isEmpty()) return
        // Labels fall back to destination when desArrivalBusStop is null, and the picked index
        // maps back into the same captured list.
        AlertDialog.Builder(requireContext())
            .setItems(destinations.map { it.desArrivalBusStop ?: it.destination }.toTypedArray()) { _, which ->
                stopViewModel.setDestination(destinations[which])
            }
            .show()
    }

    private fun navigateToHowToGetThere() {
        val content = stopViewModel.mapModel.value as? StopViewModel.MapUiModel.Content ?: return
        // Without a user location the route starts from MapsUtils.PUEB_LOCATION, and a stop
        // without coordinates is sent as 0.0. All coordinates are narrowed to Float for the
        // navigation arguments, which also carry the current time in milliseconds.
        val from = content.userLocation ?: MapsUtils.PUEB_LOCATION
        findNavController().navigate(
            StopFragmentDirections.actionNavigationStopToNavigationHowToGetThere(
                from.latitude.toFloat(), from.longitude.toFloat(), content.stop.desBusStop,
                (content.stop.latitude ?: 0.0).toFloat(), (content.stop.longitude ?: 0.0).toFloat(), System.currentTimeMillis()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Hands the view model the interval in seconds from estimated_time_refresh_seconds;
        // onPause calls onPauseState before super, so the two calls bracket the resumed state.
        stopViewModel.onResumeState(resources.getInteger(R.integer.estimated_time_refresh_seconds))
    }

    override fun onPause() {
        stopViewModel.onPauseState()
        super.onPause()
    }
}
