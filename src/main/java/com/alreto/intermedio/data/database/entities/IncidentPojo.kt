/*
 * Holds a subset of Incident's fields plus an optional line icon string.
 */
package com.alreto.intermedio.data.database.entities

import java.util.Date

/**
 * line_icon_base64 is the only nullable field, and it defaults to null.
 */
data class IncidentPojo(
    val id_incident: Int = -1,
    val title: String = "",
    val title_en: String = "",
    val from_date: Date = Date(),
    val general: Boolean = false,
    val line: Boolean = false,
    val stop: Boolean = false,
    val line_icon_base64:String? = null
)
