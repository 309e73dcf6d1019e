/*
 * Holds one stop's details inside a line-detail response: its Brand list, crossing lines as
 * strings, an untyped color, and its stop and line ids as strings.
 */
package com.alreto.intermedio.data.server.responses.detailofline

data class Properties(
    val brands: List<Brand>,
    val busLineCrossing: List<String>,
    val color: Any,
    val desBusStop: String,
    val idBusLine: String,
    val idBusStop: String,
    val node: String
)
