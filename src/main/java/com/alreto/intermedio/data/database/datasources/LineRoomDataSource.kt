/*
 * Reads lines, their routes and the lines that correspond at a stop from the Room database through
 * one DAO. Each query runs on the IO dispatcher, and its rows are converted into domain objects.
 * Every method swallows exceptions: list queries return an empty list and the single-line lookup
 * returns null.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.daos.LineDAO
import com.alreto.intermedio.data.source.LineLocalDataSource
import com.alreto.intermedio.data.toDomainLine
import com.alreto.intermedio.data.toDomainRoute
import com.alreto.intermedio.domain.Line
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.pojos.LineListElementPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LineRoomDataSource(db: IntermedioDatabase) : LineLocalDataSource {

    private val lineDao: LineDAO = db.lineDao()

    override suspend fun getLineListElementsByType(id_line_type: Int): List<LineListElementPojo> {
        return withContext(Dispatchers.IO) {
            try {
                // -1 means no type filter: all lines are returned
                if (id_line_type == -1)
                    lineDao.getAllLineListElements()
                else lineDao.getLineListElementsByType(id_line_type)
            } catch (ex: Exception) {
                // Any exception from the DAO ends as an empty list, so callers cannot tell a
                // failed query from one that found no rows.
                listOf()
            }
        }
    }

    override suspend fun getCorrespondencesByStop(id_stop: Int, isMain: Boolean) =
        withContext(Dispatchers.IO) {
            try {
                lineDao.getCorrespondencesByIdStop(id_stop, isMain).map {
                    it.toDomainLine()
                }
            } catch (ex: Exception) {
                listOf()
            }
        }

    override suspend fun getLineById(idLine: Int) =
        withContext(Dispatchers.IO) {
            var line: Line? = null
            try {
                // The !! turns a missing row into an exception that the empty catch absorbs. A
                // missing id and a failed query both leave line null.
                line = lineDao.getLineById(idLine)!!.toDomainLine()
            } catch (ex: Exception) {
            }
            line
        }

    override suspend fun getLineRoutesByLineId(
        idLine: Int,
        color: String,
        iconBase64: String
    ): List<Route> {
        return withContext(Dispatchers.IO) {
            try {
                lineDao.getLineRoutesByLineId(idLine).map {
                    // The color and icon passed in are given to every route of the line.
                    it.toDomainRoute(color, iconBase64)
                }
            } catch (ex: Exception) {
                listOf()
            }
        }
    }
}
