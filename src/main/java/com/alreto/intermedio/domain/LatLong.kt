/*
 * Holds a nullable latitude and longitude pair, each defaulting to 0.0 rather than null.
 */
package com.alreto.intermedio.domain

data class LatLong(
    val lat: Double? = 0.0,
    val lng: Double? = 0.0
)
