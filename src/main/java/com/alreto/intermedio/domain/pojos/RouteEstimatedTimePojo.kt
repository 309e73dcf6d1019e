/*
 * Carries one route's display data, schedules and an estimated time, with defaults for every
 * field.
 */
package com.alreto.intermedio.domain.pojos

import java.util.Date

data class RouteEstimatedTimePojo(
    val id_route : String = "",
    val number: String = "",
    val name: String = "",
    val name_en: String = "",
    val main: Boolean = true,
    val color: String = "",
    val icon_base64 :String = "",
    val schedule_weekly: String = "",
    val schedule_saturday: String = "",
    val schedule_sunday_and_bank_holiday: String = "",
    val id_reverse_route: String? = null,
    val id_line: Int = -1,
    val active: Boolean = true,
    val r_order: Int = -1,
    val updated: Long = -1L,
    val estimated_time: Date = Date()
)
