/*
 * Holds one bus stop's id, description, active flag, update time, order, optional coordinates and
 * a distance value.
 */
package com.alreto.intermedio.data.database.entities

import java.util.Date

/**
 * Every field has a default; unset id and order read -1, and coordinates stay null.
 */
data class StopsHome(
    val id_Bus_Stop: Int = -1,
    val desBusStop: String = "",
    val active: Boolean = true,
    val updated: Date = Date(),
    val order: Int = -1,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distance: Float = 0F,
)
