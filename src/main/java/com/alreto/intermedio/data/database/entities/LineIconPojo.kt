/*
 * Room entity that pairs a line id with its base64 icon text.
 */
package com.alreto.intermedio.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Its column names match the id_line and icon_base64 columns of Line.
 */
@Entity
data class LineIconPojo(
    @PrimaryKey
    @ColumnInfo(name = "id_line")
    val id_line: Int = -1,
    @ColumnInfo(name = "icon_base64")
    val icon_base64: String = ""
)
