/*
 * Room link table between lines and incidents.
 */
package com.alreto.intermedio.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Because id_line_incident is part of the composite key, the same line and incident pair can be
 * stored more than once with different ids.
 */
@Entity(primaryKeys = ["id_line_incident", "id_line", "id_incident"])
data class LineIncident(

    val id_line_incident: Int = 0,
    @ColumnInfo(name = "id_line")
    var id_line: Int = -1,
    @ColumnInfo(name = "id_incident")
    var id_incident: Int = -1,
    )
