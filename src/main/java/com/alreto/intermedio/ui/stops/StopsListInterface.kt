/*
 * Callbacks a stops list host implements to redraw the map with nearby and favourite stops around
 * the user's location, and to open one stop.
 */
package com.alreto.intermedio.ui.stops

import android.location.Location

import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.pojos.StopPojo

interface StopsListInterface {
    fun updateMapWithStops(
        userLocation: Location,
        closestStops : List<StopPojo>,
        favouriteStops : List<FavouriteStopItem>,
        viewPagerOption: StopsViewModel.StopsViewPagerPageOption,
        refreshMap: Boolean = false
    )

    fun navigateToStop(idStop : Int, idLine: Int, idRoute: String)
}
