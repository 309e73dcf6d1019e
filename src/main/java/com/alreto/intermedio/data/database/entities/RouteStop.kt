/*
 * Links a stop to a route, with its position in rs_order.
 */
package com.alreto.intermedio.data.database.entities

/**
 * Ids and order default to -1 when not given.
 */
data class RouteStop(
    val id_route_stop: Int = -1,
    val id_route: String = "",
    val id_stop: Int = -1,
    val active: Boolean = true,
    val rs_order: Int = -1,
    val updated: Long = -1
)
