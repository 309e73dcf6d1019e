/*
 * All fields have defaults, so id_stop starts at -1 and min_id_incident null.
 */
package com.alreto.intermedio.domain.pojos

data class RouteStopPojo(
    val id_stop: Int = -1,
    val name: String = "",
    val name_en: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val num_incidents: Int = 0,
    val min_id_incident: Int? = null,
)
