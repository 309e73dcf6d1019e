/*
 * Data record for a bus stop with description, coordinate list, crossing line ids, brands,
 * distance and favourite lines.
 */
package com.alreto.intermedio.domain

import java.util.Date

/**
 * Unlike Stop, latitude and longitude are nullable and default to null, and the class isn't
 * Serializable.
 */
data class StopsHome(
    val idBusStop: Int = -1,
    val desBusStop: String = "",
    val idsCoordinates: List<Double> = emptyList(),
    val idsBuslineCrossing: List<Int> = emptyList(),
    val idsBrands: List<Brands> = emptyList(),
    val active: Boolean = true,
    val updated: Date = Date(),
    val order: Int = -1,
    val latitude: Double? = null,
    val longitude: Double? = null,

    val distance: Float = 0f,
    val correspondences: List<Line> = emptyList(),
    val idsFavouriteLines: List<Int> = emptyList(),
    val main: Boolean = true

)
