/*
 * One GeoJSON feature of a trip: a geometry with its properties.
 */
package com.alreto.intermedio.data.server.responses.detailofline

data class Feature(
    val geometry: Geometry,
    val properties: Properties
)
