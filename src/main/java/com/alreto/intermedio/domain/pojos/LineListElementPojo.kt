/*
 * Holds one entry for a list of lines, with the type and line identifiers, names in two languages,
 * icon data, route reference and counts.
 */
package com.alreto.intermedio.domain.pojos

/**
 * Numbers left unset default to -1, and only id_incident may be null.
 */
data class LineListElementPojo(
    val id_line_type: Int = -1,
    val line_type_name: String = "",
    val line_type_name_en: String = "",
    val id_line: Int = -1,
    val name_line: String = "",
    val name_line_en: String = "",
    val line_icon_base_64: String = "",
    val id_route: String = "",
    val route_count: Int = -1,
    val num_incidents: Int = -1,
    val id_incident: Int? = -1
)
