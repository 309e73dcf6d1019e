/*
 * Holds an incident record as an immutable value, with title and description each kept in a plain
 * and an _en variant.
 */
package com.alreto.intermedio.data.database.entities

import java.util.Date

/**
 * from_date and until_date each default to the time of construction, and url, latitude and
 * longitude are the only nullable fields.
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
    val latitude: Double? = null,
    val longitude: Double? = null,
    val active: Boolean = true,
    val i_order: Int = -1,
    val general: Boolean = false,
    val line: Boolean = false,
    val stop: Boolean = false,
    val updated: Date = Date()
)
