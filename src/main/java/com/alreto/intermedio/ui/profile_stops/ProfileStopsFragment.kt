/*
 * Sets the header and, on first creation, places a FavouriteStopsListFragment for the argument's
 * user id in flProfileStops. It passes itself as the StopsListInterface that the list reports to.
 * Of that interface, only navigateToStop does anything here: it forwards the stop, line and route
 * ids to the stop screen.
 */
package com.alreto.intermedio.ui.profile_stops

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.pojos.StopPojo
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.ui.stops.FavouriteStopsListFragment
import com.alreto.intermedio.ui.stops.StopsListInterface
import com.alreto.intermedio.ui.stops.StopsViewModel

/**
 * The profile's stops: the signed-in user's favourite stops, each opening the stop screen.
 */
class ProfileStopsFragment : Fragment(), StopsListInterface {

    /**
     * Parsed from the fragment's arguments on first use, which is in onViewCreated.
     */
    private val args by lazy { ProfileStopsFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.profile_stops_title)))
        return inflater.inflate(R.layout.fragment_profile_stops, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child FragmentManager restores the list fragment itself, so a
        // fresh one is placed only when there is no saved state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flProfileStops, FavouriteStopsListFragment.newInstance(args.idUser, this))
                .commit()
        }
    }

    // This screen has no map: the list is all it shows.
    override fun updateMapWithStops(
        userLocation: Location,
        closestStops: List<StopPojo>,
        favouriteStops: List<FavouriteStopItem>,
        viewPagerOption: StopsViewModel.StopsViewPagerPageOption,
        refreshMap: Boolean
    ) = Unit

    override fun navigateToStop(idStop: Int, idLine: Int, idRoute: String) {
        // The generated action carries the three ids as the stop screen's arguments.
        findNavController().navigate(ProfileStopsFragmentDirections.actionNavigationProfileStopsToNavigationStop(idStop, idLine, idRoute))
    }
}
