/*
 * Six string fields, each defaulting to empty, allow construction with no arguments.
 */
package com.alreto.intermedio.domain.pojos

data class RouteListElementPojo(
    val name_line: String = "",
    val name_line_en: String = "",
    val id_route: String = "",
    val name_route: String = "",
    val name_route_en: String = "",
    val route_icon_base64: String = "",
)
