/*
 * Models an incident with titles and descriptions in two languages (the _en fields hold English),
 * a date range, flags, and linked lines and stops. It also maps the incident to a SearchEntry of
 * type INCIDENT.
 */
package com.alreto.intermedio.domain

import java.util.Date

/**
 * With all defaults, the id is -1, texts and lists are empty, and all three dates take the moment
 * of construction.
 */
data class Incident(
    val id_incident: Int = -1,
    val title: String = "",
    val title_en: String = "",
    val description: String = "",
    val description_en: String = "",
    val from_date: Date = Date(),
    val until_date: Date = Date(),
    val url: String? = null,
    val show_home: Boolean = false,
    val general: Boolean = false,
    val line: Boolean = false,
    val stop: Boolean = false,
    val lines_ids: List<LineIncident> = emptyList(),
    val stop_ids: List<StopIncident> = emptyList(),
    val icons_base64: List<String> = emptyList(),
    val latitude: Double? = null,
    val longitude: Double? = null,
    val i_order: Int = -1,
    val updated: Date = Date()
) {
    /**
     * idSearchEntry is always -1; the incident id goes in idEntity, and i_order, -1 by default,
     * becomes order.
     */
    fun toDomainSearchEntry(): SearchEntry {
        // Coordinates pass through unchanged, nulls included, and showIcon is always true.
        return SearchEntry(
            idSearchEntry = -1,
            idEntity = id_incident,
            name = title,
            nameEn = title_en,
            idEntityType = SearchEntry.EntityType.INCIDENT,
            latitude = latitude,
            longitude = longitude,
            showIcon = true,
            order = i_order
        )
    }
}
