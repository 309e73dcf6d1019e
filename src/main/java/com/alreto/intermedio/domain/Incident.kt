package com.alreto.intermedio.domain

import java.util.Date

/**
 * Every field has a default, so the three Date fields fall back to the moment of construction.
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
     * entityId is always -1; the incident id goes in remoteId, and i_order, -1 by default, becomes
     * orderIndex.
     */
    fun toDomainSearchEntry(): SearchEntry {
        return SearchEntry(
            entityId = -1,
            remoteId = id_incident,
            name = title,
            title_en = title_en,
            entityType = SearchEntry.EntityType.INCIDENT,
            latitude = latitude,
            longitude = longitude,
            isIncident = true,
            incidentEntityId = null,
            orderIndex = i_order
        )
    }
}
