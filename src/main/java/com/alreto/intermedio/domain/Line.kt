/*
 * Holds a line's display data, type id and routes; every field has a default, so Line() needs no
 * arguments.
 */
package com.alreto.intermedio.domain

data class Line(
    val id_line: Int = -1,
    val number: String = "",
    val name: String = "",
    val name_en: String = "",
    val color: String = "",

    val icon_base64: String = "",
    val id_line_type: Int = -1,

    val routes: List<Route> = emptyList()
)
