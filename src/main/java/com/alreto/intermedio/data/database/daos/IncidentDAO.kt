package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.alreto.intermedio.data.database.entities.Incident
import com.alreto.intermedio.data.database.entities.IncidentPojo
import com.alreto.intermedio.data.database.entities.IncidentSummaryPojo
import com.alreto.intermedio.data.database.entities.Line
import com.alreto.intermedio.data.database.entities.LineIconPojo
import com.alreto.intermedio.data.database.entities.LineIncident
import com.alreto.intermedio.data.database.entities.Stop
import com.alreto.intermedio.data.database.entities.StopIncident

import java.util.Date

@Dao
interface IncidentDAO {
    @Query("SELECT * FROM INCIDENT WHERE id_incident = :idIncident LIMIT 1") //FIXME ACTUALIZAR
    fun getIncidentById(idIncident: Int): Incident

    /**
     * Lines linked to the incident through LINEINCIDENT, ordered by numeric_code.
     */
    @Query("SELECT * FROM LINE WHERE id_line in (SELECT DISTINCT id_line FROM LINEINCIDENT WHERE id_incident = :idIncident) ORDER BY numeric_code")
    fun getIncidentLines(idIncident: Int): List<Line>

    @Query("SELECT * FROM STOP WHERE id_stop in (SELECT DISTINCT id_stop FROM STOPINCIDENT WHERE id_incident = :idIncident) ORDER BY name")
    fun getIncidentStops(idIncident: Int): List<Stop>

    /**
     * DISTINCT applies to link, so lines that share a link produce only one entry.
     */
    @Query("SELECT DISTINCT link from LINE WHERE id_line in (SELECT DISTINCT id_line FROM LINEINCIDENT WHERE id_incident = :idIncident) ORDER BY numeric_code")//FIXME Icon id
    fun getIncidentIcons(idIncident: Int): List<LineIconPojo>

    @Insert
    fun saveIncidents(incidents: List<Incident>)

    @Insert
    fun saveLinesIncidents(incidents: List<LineIncident>)

    @Insert
    fun saveStopsIncidents(incidents: List<StopIncident>)

    /**
     * WHERE '1' matches every row, so this clears the whole table. The two queries below work the
     * same way.
     */
    @Query("DELETE FROM INCIDENT WHERE '1'")
    fun cleanIncidentTable()

    @Query("DELETE FROM LINEINCIDENT WHERE '1'")
    fun cleanLineIncidentTable()

    @Query("DELETE FROM STOPINCIDENT WHERE '1'")
    fun cleanStopIncidentTable()

    /**
     * Active incidents are those whose endTime is still ahead of now, expressed
     * as epoch seconds, or whose endTime is null. Dated incidents come first by endTime,
     * open-ended ones come last, and id_incident breaks ties.
     */
    @Query(
        "SELECT * FROM INCIDENT " +
            "WHERE endTime > strftime('%s', 'now') OR endTime is null " +
            "ORDER BY (endTime IS NULL) ASC, endTime, id_incident"
    )
    fun getHomeIncidents(): List<IncidentSummaryPojo>

    /**
     * Uses the same filter and order as getHomeIncidents, limited to one stop. DISTINCT removes
     * repeats produced by the join.
     */
    @Query(
        "SELECT DISTINCT INCIDENT.* FROM INCIDENT INNER JOIN STOPINCIDENT ON INCIDENT.id_incident = STOPINCIDENT.id_incident " +
            "WHERE (endTime > strftime('%s', 'now') OR endTime is null) AND STOPINCIDENT.id_stop = :idStop " +
            "ORDER BY (endTime IS NULL) ASC, endTime, id_incident"
    )
    fun getStopIncidents(idStop: Int): List<IncidentSummaryPojo>

    @Query(
        "SELECT * FROM INCIDENT " +
            "WHERE endTime > strftime('%s', 'now') OR endTime is null " +
            "ORDER BY (endTime IS NULL) ASC, endTime, id_incident"
    )
    /**
     * Selects the same rows in the same order as getHomeIncidents, mapped to IncidentPojo.
     */
    fun getIncidentsPojos(): List<IncidentPojo>

    /**
     * Needs both map ends to be set and endTime to be in the future. Open-ended incidents are
     * excluded, and the cut-off is now, as in the queries above.
     */
    @Query(
        "SELECT * FROM INCIDENT WHERE mapFrom IS NOT NULL AND mapFrom <> ''" +
            " AND mapTo IS NOT NULL AND mapTo <> ''" +
            " AND endTime > strftime('%s','now')"
    )
    fun getMapIncidents(): List<Incident>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT MAX(updated) FROM INCIDENT")
    fun getMaxUpdated(): Date?
}
