/*
 * Estimated-time data holder whose properties all have defaults, so EstimatedTime() works; unlike
 * Card, updated is a Long, not a Date.
 */
package com.alreto.intermedio.data.database.entities

import java.util.Date

data class EstimatedTime(
    val id_estimated_time: Int = -1,
    val id_route_stop: Int = 0,
    val estimated_time: Date = Date(),
    val weekly: Boolean = false,
    val saturday: Boolean = false,
    val sunday_and_bank_holiday: Boolean = false,
    val active: Boolean = true,
    val updated: Long = -1
)
