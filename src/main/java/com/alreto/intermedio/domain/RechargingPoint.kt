/*
 * Plain data holder for one recharging point: bilingual names, coordinates, a type id, ordering,
 * an active flag, a distance and optional address parts.
 */
package com.alreto.intermedio.domain

/**
 * Every property has a default, so an instance can be built with no arguments; ids and order start
 * at -1.
 */
data class RechargingPoint(
    val idRechargingPoint: Int = -1,
    val name: String = "",
    val nameEn: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val idRechargingPointType: Int = -1,
    val order: Int = -1,
    val active: Boolean = true,
    val distance: Float = 0.0f,
    val street: String? = null,
    val outdoorNumber: String? = null,
    val interiorNumber: String? = null,
    val neighborhood: String? = null,
    val postalCode: Int = 0
)
