/*
 * Describes one search result: a titled position and address with a distance, plus a point of
 * interest's id, name, description, address, phone and coordinates.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName
import com.alreto.intermedio.domain.Label
import com.alreto.intermedio.domain.LatLong

/**
 * Only position and address are var, so they are the only fields that can be reassigned after
 * parsing; showIcon has no SerializedName, so Gson matches it by its own field name.
 */
data class SearchDirectionsResponse(
    @SerializedName("distance")
    val distance: Int = 0,

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("position")
    var position: LatLong? = null,

    @SerializedName("address")
    var address: Label? = null,

    @SerializedName("idPointOfInterest")
    val idPointOfInterest: String,

    @SerializedName("PointOfInterest")
    val PointOfInterest: String,

    @SerializedName("descPointOfInterest")
    val descPointOfInterest: String,

    @SerializedName("pointOfInterestAddress")
    val pointOfInterestAddress: String,

    @SerializedName("pointOfInterestPhone")
    val pointOfInterestPhone: String,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    val showIcon: Boolean = false
)
