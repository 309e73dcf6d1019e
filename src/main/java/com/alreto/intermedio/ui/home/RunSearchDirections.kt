/*
 * Publishes an address search to the home map state in two steps. An interim search-stops state
 * goes out first. Then the device's last location and the trimmed, lowercased query are passed to
 * getMapSearchDirections. The results replace that state, and they are sorted by label only when
 * fine location permission is granted.
 */
package com.alreto.intermedio.ui.home

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.alreto.intermedio.domain.pojos.LineListElementPojo
import com.alreto.intermedio.ui.common.MapsUtils

suspend fun HomeViewModel.runSearchDirections(query: String) {
    val queryToLower = query.lowercase()
    _modelMap.value = HomeViewModel.MapUiModel.ContentSearchParadas(searchDirections = emptyList<LineListElementPojo>().filter { line -> line.name_line.contains(query) })
    // The location is awaited before the request. Its coordinates become the search string
    // "latitude,longitude", for example 40.4 and -3.7 give "40.4,-3.7".
    val currentLocation = MapsUtils.getLastLocationAsyncHome(context = context)
    val directions = getMapSearchDirections(
        search = "${currentLocation.latitude},${currentLocation.longitude}",
        query = queryToLower.trim()
    )
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // With fine location granted, results are ordered by lowercased address label. Because
        // sortedBy treats a null key as smallest, results with a null label come first.
        val directionsSorted = directions.sortedBy { direction ->
            direction.address!!.label?.lowercase()
        }
        _modelMap.value = HomeViewModel.MapUiModel.ContentSearchDirections(searchDirections = directionsSorted)
    } else {
        // Without the permission, results keep the order getMapSearchDirections returned.
        _modelMap.value = HomeViewModel.MapUiModel.ContentSearchDirections(searchDirections = directions)
    }
}
