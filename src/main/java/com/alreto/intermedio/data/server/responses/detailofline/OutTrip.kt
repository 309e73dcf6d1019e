package com.alreto.intermedio.data.server.responses.detailofline

/**
 * A GeoJSON feature collection: the stops as points and the path as a multi-line string.
 */
data class OutTrip(
    val features: List<Feature>
)
