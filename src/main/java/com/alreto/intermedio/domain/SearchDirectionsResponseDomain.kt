/*
 * Carries one search or directions result: a distance, a title, an optional position and address,
 * point-of-interest details and coordinates.
 */
package com.alreto.intermedio.domain

/**
 * Most fields are nullable but default to non-null values; position and address are var, so they
 * can be set after construction.
 */
data class SearchDirectionsResponseDomain (

    val distance: Int = 0,

    val title: String? = "",

    var position: LatLong? = null,

    var address: Label? = null,

    val idPointOfInterest: String? = "",

    val PointOfInterest: String? = "",

    val descPointOfInterest: String? = "",

    val pointOfInterestAddress: String? = "",

    val pointOfInterestPhone: String? = "",

    val latitude: Double? = 0.0,

    val longitude: Double? = 0.0,

    val showIcon: Boolean? = false,

    )
