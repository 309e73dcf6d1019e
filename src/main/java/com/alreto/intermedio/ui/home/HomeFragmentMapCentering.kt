/*
 * Extension on HomeFragment that centers a ready map. If the location equals
 * MapsUtils.PUEB_LOCATION, it frames the map at zoom 9 with a destination height from resources.
 * Otherwise it centers on the location at MAP_ZOOM.
 */
package com.alreto.intermedio.ui.home

import android.location.Location

import com.google.android.gms.maps.GoogleMap
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.common.MapsUtils

fun HomeFragment.centerMapOnReady(
    lastKnowLocation: Location?,
    googleMap: GoogleMap
) {
    val zoom = MAP_ZOOM

    if (lastKnowLocation == MapsUtils.PUEB_LOCATION) {
        MapsUtils.centerMapInLocationWhitoutLocation(
            lastKnowLocation,
            googleMap,
            9f,
            requireContext(),
            requireContext().resources.getInteger(R.integer.map_destination_height)
        )
    } else {
        MapsUtils.centerMapInLocation(lastKnowLocation!!, googleMap, zoom)
    }
}
