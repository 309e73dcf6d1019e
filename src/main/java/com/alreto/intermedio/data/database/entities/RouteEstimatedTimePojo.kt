/*
 * Bundles a route's display, schedule and ordering fields with an estimated time in one immutable
 * value.
 */
package com.alreto.intermedio.data.database.entities

import java.util.Date

/**
 * Every field has a default, so it can be built with no arguments; estimated_time then holds the
 * moment of construction.
 */
data class RouteEstimatedTimePojo(
    val id_route: String = "",
    val number: String = "",
    val name: String = "",
    val name_en: String = "",
    val main: Boolean = true,
    val color: String = "",
    val icon_base64: String = "",
    val schedule_weekly: String = "",
    val schedule_saturday: String = "",
    val schedule_sunday_and_bank_holiday: String = "",
    val id_reverse_route: String? = null,
    val id_line: Int = -1,
    val active: Boolean = true,
    val r_order: Int = -1,
    val updated: Long = -1,
    val estimated_time: Date = Date(),
)
