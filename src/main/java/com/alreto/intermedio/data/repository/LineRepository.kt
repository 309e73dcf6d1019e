/*
 * Reads lines, their routes and the lines that serve a stop from the local data source, turning a
 * null result into an empty list for the line list and the routes.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.LineLocalDataSource
import com.alreto.intermedio.domain.Line
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.pojos.LineListElementPojo

/**
 * Lines are read only from local storage.
 */
class LineRepository(
    private val localDataSource: LineLocalDataSource
) {

    suspend fun getLineListElementsByType(id_line_type: Int): List<LineListElementPojo> =
        localDataSource.getLineListElementsByType(id_line_type).orEmpty()

    suspend fun getLineById(idLine: Int): Line? = localDataSource.getLineById(idLine)

    /**
     * color and iconBase64 are passed through with the line id unchanged.
     */
    suspend fun getLineRoutesByLineId(idLine: Int, color: String, iconBase64: String): List<Route> =
        localDataSource.getLineRoutesByLineId(idLine, color, iconBase64).orEmpty()

    /**
     * Unlike the two list reads above, this result is handed on without orEmpty.
     */
    suspend fun getCorrespondencesByIdStop(idStop: Int, main: Boolean): List<Line> =
        localDataSource.getCorrespondencesByStop(idStop, main)
}
