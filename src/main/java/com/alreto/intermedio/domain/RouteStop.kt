/*
 * Pairs a stop with a route; defaults use id -1 and default-constructed Stop and Route.
 */
package com.alreto.intermedio.domain

data class RouteStop(
    val idRouteStop: Int = -1,
    val idStop: Stop = Stop(),
    val idRoute: Route = Route(),
)
