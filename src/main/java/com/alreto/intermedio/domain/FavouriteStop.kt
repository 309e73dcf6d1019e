/*
 * Holds one stop-and-line record with favourite, active and sync flags; updated defaults to the
 * moment of construction.
 */
package com.alreto.intermedio.domain

import java.util.Date

data class FavouriteStop(
    val idFavouriteStop: Int = -1,
    val idStop: Int = 1,
    val idLine: Int = -1,
    val favourite: Boolean = false,
    val name: String = "",
    val active: Boolean = true,
    val updated: Date = Date(),
    val synced: Boolean = true
)
