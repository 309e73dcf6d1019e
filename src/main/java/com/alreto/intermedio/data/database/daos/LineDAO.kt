/*
 * Room queries for transit lines: lookups by id, list items for the lines screen (optionally
 * filtered by type), a line's routes, and the lines serving a stop. List items come from Line
 * joined to LineType, and only lines with mobile_line = 1 are included.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.Line
import com.alreto.intermedio.data.database.entities.Route
import com.alreto.intermedio.domain.pojos.LineListElementPojo

@Dao
interface LineDAO {
    @Query("SELECT * FROM LINE WHERE id_line = :idLine")
    fun getLineById(idLine: Int): Line?

    @Query("SELECT * FROM LINE WHERE id_line IN (:lines_ids)")
    fun getLinesByIds(lines_ids: List<Int>): List<Line>

    /**
     * first_language and last_language are always '' and fo_connection_id is always '12' here. The
     * mobile_line test sits in the ON clause, which acts like a WHERE because the join is INNER.
     */
    @Query(
        "SELECT Line.id_line as id_line, " +
            "Line.numeric_code as numeric_code, " +
            "LineType.id_line_type as id_line_type, " +
            "LineType.color as color, " +
            "'' as first_language, " +
            "'' as last_language, " +
            "'12' as fo_connection_id " +
            "FROM LINE " +
            "INNER JOIN LineType " +
            "ON Line.id_line_type = LineType.id_line_type AND Line.mobile_line = 1 " +
            "ORDER BY id_line_type, numeric_code"
    )
    fun getAllLineListElements(): List<LineListElementPojo>

    /**
     * Identical to getAllLineListElements, except that the ON clause also requires the given
     * id_line_type.
     */
    @Query(
        "SELECT Line.id_line as id_line, " +
            "Line.numeric_code as numeric_code, " +
            "LineType.id_line_type as id_line_type, " +
            "LineType.color as color, " +
            "'' as first_language, " +
            "'' as last_language, " +
            "'12' as fo_connection_id " +
            "FROM LINE " +
            "INNER JOIN LineType " +
            "ON Line.id_line_type = LineType.id_line_type AND Line.id_line_type = :id_line_type AND Line.mobile_line = 1 " +
            "ORDER BY id_line_type, numeric_code"
    )
    fun getLineListElementsByType(id_line_type: Int): List<LineListElementPojo>

    /**
     * is_default DESC puts the default routes before the others.
     */
    @Query("SELECT Route.* FROM LINE " +
            "INNER JOIN ROUTE ON Line.id_line = Route.id_line " +
            "AND Line.id_line = :idLine " +
            "ORDER BY is_default DESC")
    fun getLineRoutesByLineId(idLine: Int): List<Route>

    /**
     * Room binds isMain as 1 or 0. There is no DISTINCT, so a line appears once for each matching
     * SCHEDULEDSTOP row.
     */
    @Query("SELECT Line.* FROM LINE " +
            "INNER JOIN SCHEDULEDSTOP ON Line.id_line = ScheduledStop.id_line " +
            "AND ScheduledStop.id_stop = :id_stop " +
            "AND ScheduledStop.main = :isMain " +
            "ORDER BY Line.id_line")
    fun getCorrespondencesByIdStop(id_stop: Int, isMain: Boolean): List<Line>
}
