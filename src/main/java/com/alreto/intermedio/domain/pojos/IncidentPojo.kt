/*
 * Incident record with two titles, a start date, three scope flags and an optional base64 icon;
 * the id defaults to -1.
 */
package com.alreto.intermedio.domain.pojos

import java.util.Date

data class IncidentPojo(
    val id_incident: Int = -1,
    val title: String = "",
    val title_en: String = "",
    val from_date: Date = Date(),
    val general: Boolean = false,
    val line: Boolean = false,
    val stop: Boolean = false,
    val line_icon_base64: String? = null
)
