/*
 * Runs a bus stop search in two passes. It publishes a description-filtered stop list to the home
 * map state. Then it replaces that list with getStopHomeString's result for the lowercased query,
 * which is ordered by description only when fine location permission is granted.
 */
package com.alreto.intermedio.ui.home

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

suspend fun HomeViewModel.runSearchStops(query: String) {
    val queryAux = query.lowercase()
    val stops = getStopHomeString("")
    val stopsAll = getStopHomeString("")
    val stopsFiltered = stops.filter { stop ->
        stop.desBusStop.contains(query)
    }
    _modelMap.value = HomeViewModel.MapUiModel.ContentStopsHomeString(stopsFiltered)
    // The lookup receives the lowercased query, so "Plaza" is sent as "plaza".
    val stopsDistance = getStopHomeString(query = queryAux)
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // Sorting on the lowercased description keeps case from splitting otherwise equal names.
        // Without the permission, the else branch keeps the lookup's order.
        val stopsDistanceSorted = stopsDistance.sortedBy { it.desBusStop!!.lowercase() }
        _modelMap.value = HomeViewModel.MapUiModel.ContentStopsHomeString(stopsDistanceSorted)
    } else {
        _modelMap.value = HomeViewModel.MapUiModel.ContentStopsHomeString(stopsDistance)
    }
}
