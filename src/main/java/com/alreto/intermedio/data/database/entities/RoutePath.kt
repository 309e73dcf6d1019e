/*
 * One latitude and longitude point on a route's path.
 */
package com.alreto.intermedio.data.database.entities

/**
 * Unset ids and order default to -1, coordinates to 0.0.
 */
data class RoutePath(
    val id_route_path: Int = -1,
    val id_route: String = "",
    val latitude: Double = 0.00,
    val longitude: Double = 0.00,
    val active: Boolean = true,
    val rp_order: Int = -1,
    val updated: Long = -1
)
