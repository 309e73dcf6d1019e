/*
 * Room entity for an incident summary, keyed by id_incident, whose Date column needs a registered
 * TypeConverter because Room cannot store Date on its own.
 */
package com.alreto.intermedio.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The property title_en is stored in the column "tittle_en", so queries must use that column name,
 * and from_date defaults to the moment of construction.
 */
@Entity
data class IncidentSummaryPojo(

    @PrimaryKey
    val id_incident : Int = -1,
    val title: String = "",
    @ColumnInfo(name = "tittle_en")
    val title_en: String = "",
    @ColumnInfo(name = "from_date")
    val from_date: Date = Date(),
)
