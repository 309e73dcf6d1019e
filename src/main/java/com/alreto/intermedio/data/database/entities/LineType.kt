/*
 * Room entity for a line type with bilingual names, an active flag and the ordering value
 * lt_order.
 */
package com.alreto.intermedio.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Lines point here through id_line_type, and -1 defaults mark unset keys.
 */
@Entity
data class LineType(
    @PrimaryKey
     val id_line_type: Int = -1,
    val name: String = "",
    val name_en: String = "",
    val active:Boolean = true,
    val lt_order: Int = -1,
    val updated:Long = -1
)
