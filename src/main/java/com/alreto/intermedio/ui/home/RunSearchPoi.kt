/*
 * Runs a point-of-interest search in two passes. A list filtered by name is published to the home
 * map state first. Then the result of getPOI with the lowercased query replaces it, sorted
 * alphabetically only when fine location permission is granted.
 */
package com.alreto.intermedio.ui.home

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

suspend fun HomeViewModel.runSearchPoi(query: String) {
    val queryAux = query.lowercase()
    val pois = getPOI("")
    val poisAll = getPOI("")
    val poisFiltered = pois.filter { poi ->
        poi.name.contains(query)
    }
    // This interim state is overwritten by one of the assignments below once the second lookup
    // returns.
    _modelMap.value = HomeViewModel.MapUiModel.ContentSearchPOI(poisFiltered)
    val poisDistance = getPOI(query = queryAux)
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // Lowercasing the key keeps "Museo" and "museo" adjacent when sorted.
        val poisDistanceSorted = poisDistance.sortedBy { poi -> poi.name!!.lowercase() }
        _modelMap.value = HomeViewModel.MapUiModel.ContentSearchPOI(poisDistanceSorted)
    } else {
        _modelMap.value = HomeViewModel.MapUiModel.ContentSearchPOI(poisDistance)
    }
}
