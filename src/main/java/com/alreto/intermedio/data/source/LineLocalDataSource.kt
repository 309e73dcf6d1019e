/*
 * Contract for reading transit lines from local storage: list elements by line type, one line by
 * id, a line's routes, and the lines corresponding at a stop. Most lookups may return null, while
 * getCorrespondencesByStop always returns a non-null list. The route lookup is handed a color and
 * a base64 icon string along with the line id.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.Line
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.pojos.LineListElementPojo

interface LineLocalDataSource {
    suspend fun getLineListElementsByType(id_line_type: Int): List<LineListElementPojo>?
    suspend fun getLineById(idLine: Int): Line?
    suspend fun getLineRoutesByLineId(
        idLine: Int,
        color: String,
        iconBase64: String
    ): List<Route>?

    suspend fun getCorrespondencesByStop(id_stop: Int, isMain: Boolean): List<Line>
}
