/*
 * Handles a tap on a directions search result. A result with a title logs two analytics events on
 * the home map, one for the click on a direction element and one carrying the title as detail,
 * then navigates. An untitled result navigates without logging anything.
 */
package com.alreto.intermedio.ui.home

import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.SearchDirectionsResponseDomain

suspend fun HomeViewModel.runSearchDirectionsClicked(searchDirections: SearchDirectionsResponseDomain) {
    val title = when (val directionTitle = searchDirections.title) {
        // The early return skips both events, so only titled results are counted.
        null -> {
            navigateToSearch(searchDirections)
            return
        }
        else -> directionTitle
    }

    registerEvent(
        event = AnalyticsDataSource.EventType.MAPA_HOME.type,
        param = AnalyticsDataSource.Params.CLICK_ELEMENT.param,
        value = AnalyticsDataSource.MapaHome.DIRECCION.msg
    )

    registerEvent(
        event = AnalyticsDataSource.EventType.MAPA_HOME.type,
        param = AnalyticsDataSource.Params.CLICK_DETAIL.param,
        value = title
    )

    navigateToSearch(searchDirections)
}
