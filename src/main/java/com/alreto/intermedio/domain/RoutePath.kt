/*
 * Holds one latitude/longitude point tied to a route id; Serializable instances default to id -1.
 */
package com.alreto.intermedio.domain

import java.io.Serializable

data class RoutePath(
    val id_route_path: Int = -1,
    val id_route: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
) : Serializable
