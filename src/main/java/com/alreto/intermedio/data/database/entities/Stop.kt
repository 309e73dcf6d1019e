/*
 * Holds one stop; an unset stop has id -1 and coordinates 0.0 rather than null.
 */
package com.alreto.intermedio.data.database.entities

data class Stop(
    val id_stop: Int = -1,
    val name: String = "",
    val name_en: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val active: Boolean = true,
    val s_order: Int = -1,
    val updated: Long = -1
)
