/*
 * Holds a favourite-stop record as an immutable value.
 */
package com.alreto.intermedio.data.database.entities

import java.util.Date

/**
 * All fields have defaults, and updated takes the time of construction.
 */
data class FavouriteStop(
    val id_favourite_stop: Int = 0,
    val id_stop: Int = 1,
    val id_line: Int = -1,
    val favourite: Boolean = false,
    val name: String = "",
    val active: Boolean = true,
    val updated: Date = Date(),
    val synced: Boolean = true
)
