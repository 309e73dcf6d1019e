/*
 * Serializable record of a stop: names, coordinates, connecting lines, favourite line ids and
 * order.
 */
package com.alreto.intermedio.domain

import java.io.Serializable
import java.util.Date

/**
 * All fields have defaults, so Stop() gives idStop and order of -1.
 */
data class Stop(
    val idStop: Int = -1,
    val name: String = "",
    val name_en: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,

    val correspondences: List<Line> = emptyList(),
    val idsFavouriteLines: List<Int> = emptyList(),
    val order: Int = -1,

    val updated: Date = Date(),
    val main: Boolean = true

) : Serializable {


}
