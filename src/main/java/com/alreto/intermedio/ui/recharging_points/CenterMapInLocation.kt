package com.alreto.intermedio.ui.recharging_points

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.alreto.intermedio.ui.common.MapsUtils

// Centers the map on the last known location using the fragment's zoom level.
internal suspend fun centerMapInLocation(
    lastKnowLocation: Location,
    googleMap: GoogleMap,
    fragment: RechargingPointsFragment
) {
    // The fragment is read only for MAP_ZOOM. The location and map pass through unchanged.
    MapsUtils.centerMapInLocation(lastKnowLocation, googleMap, fragment.MAP_ZOOM)
}
