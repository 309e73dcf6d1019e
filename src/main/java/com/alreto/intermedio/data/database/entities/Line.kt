/*
 * Room entity for a line, keyed by id_line, with names in two languages, a colour, a base64 icon
 * and an ordering value.
 */
package com.alreto.intermedio.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id_line_type holds a LineType key but declares no foreign key, so Room does not check it, and -1
 * marks fields left unset.
 */
@Entity
data class Line(
    @PrimaryKey
    val id_line: Int = -1,
    val number: String = "",
    val name: String = "",
    val name_en: String = "",
    val color: String = "",
    val icon_base64: String = "",
    val id_line_type: Int = -1,
    val active: Boolean = true,
    val l_order: Int = -1,
    val updated: Long = -1
)
