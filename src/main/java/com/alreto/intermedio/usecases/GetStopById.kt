/*
 * Builds a StopsHome for one stop by loading the stop, attaching its line correspondences with
 * each line's routes, and attaching the ids of the stop's favourite lines. The three invoke
 * overloads differ only in how they choose between main and non-main correspondences:
 * automatically with a fallback, from a route's main flag, or from the caller. Each returns a copy
 * of the stored stop, so the repository's object is left unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.repository.LineRepository
import com.alreto.intermedio.data.repository.RouteRepository
import com.alreto.intermedio.data.repository.StopHomeRepository
import com.alreto.intermedio.domain.Line
import com.alreto.intermedio.domain.StopsHome

class GetStopById(
    private val stopRepository: StopHomeRepository,
    private val favouriteStopRepository: FavouriteStopRepository,
    private val lineRepository: LineRepository,
    private val routeRepository: RouteRepository,
){
    suspend operator fun invoke(id_stop: Int): StopsHome {
        val stopHome = stopRepository.getStopById(id_stop)
        // Records which correspondence set was returned, so the result's main flag matches its
        // lines: a stop with no main correspondences comes back with main = false and its non-main
        // lines.
        var isMain = true
        var correspondences = lineRepository.getCorrespondencesByIdStop(
            idStop=id_stop, main=true
        )
        // Fall back to the non-main correspondences when there are no main ones
        if(correspondences.isEmpty()) {
            isMain = false
            correspondences = lineRepository.getCorrespondencesByIdStop(
                idStop=id_stop, main=false
            )
        }
        // Each correspondence gets its routes from a separate repository call using its line id,
        // color and icon, and map runs these suspend calls one after another in list order.
        val lineCorrespondences =
            correspondences.map { corr ->
                    val routes =
                        lineRepository.getLineRoutesByLineId(corr.id_line, corr.color, corr.icon_base64)
                    corr.copy(routes = routes) }
        val favouriteLines =  favouriteStopRepository.getFavouriteStopLinesByIdStop(
            id_stop=id_stop
        )
        // Keeps every other field of the loaded stop and replaces only correspondences, favourite
        // line ids and main.
        return stopHome.copy(
            correspondences = lineCorrespondences,
            idsFavouriteLines = favouriteLines,
            main = isMain
        )
    }
    /**
     * The route's main flag picks the correspondence set with no fallback, so a stop with nothing
     * in that set returns an empty correspondence list.
     */
    suspend operator fun invoke(id_stop: Int, idRoute: String): StopsHome {
        val stopHome=stopRepository.getStopById(id_stop)
        val route = routeRepository.getRouteById(idRoute)
        val correspondences = lineRepository.getCorrespondencesByIdStop(
            idStop=id_stop, main = route.main
        )
        val lineCorrespondences =
            correspondences.map { corr ->
                val routes =
                    lineRepository.getLineRoutesByLineId(corr.id_line, corr.color, corr.icon_base64)
                corr.copy(routes = routes) }
        val favouriteLines =  favouriteStopRepository.getFavouriteStopLinesByIdStop(
            id_stop=id_stop
        )
        return stopHome.copy(
            correspondences = lineCorrespondences,
            idsFavouriteLines = favouriteLines,
            main = route.main
        )
    }
    /**
     * The caller's main flag is used directly, with no fallback, and is copied into the result
     * unchanged.
     */
    suspend operator fun invoke(id_stop: Int, main: Boolean): StopsHome {
        val stopHome = stopRepository.getStopById(id_stop)
        val correspondences = lineRepository.getCorrespondencesByIdStop(
            idStop=id_stop, main = main
        )
        val lineCorrespondences =
            correspondences.map { corr ->
                val routes =
                    lineRepository.getLineRoutesByLineId(corr.id_line, corr.color, corr.icon_base64)
                corr.copy(routes = routes) }
        val favouriteLines =  favouriteStopRepository.getFavouriteStopLinesByIdStop(
            id_stop=id_stop
        )
        return stopHome.copy(
            correspondences = lineCorrespondences,
            idsFavouriteLines = favouriteLines,
            main = main
        )
    }
}
