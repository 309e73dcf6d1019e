/*
 * Describes a line type by id, names and order; id and order default to -1.
 */
package com.alreto.intermedio.domain

data class LineType(
    val idLineType: Int = -1,
    val name: String = "",
    val name_en: String = "",
    val order: Int = -1,
)
