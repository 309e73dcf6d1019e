/*
 * Immutable bus-stop record, optionally tied to a favourite and a line, where every field has a
 * default.
 */
package com.alreto.intermedio.domain.pojos

data class StopPojo @JvmOverloads constructor(
    val id_favourite_stop: Int = -1,
    val id_Bus_Stop: Int = -1,
    val name: String = "",
    val name_en: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val id_line_type: Int = -1,
    val distance: Float = -1F,
    val id_line: Int = -1,
    val line_name: String = "",
    val line_name_en: String = "",
    val favourite_name: String = "",
    val indexColorIcon: Int = -1
)
