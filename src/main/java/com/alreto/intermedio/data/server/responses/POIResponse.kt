/*
 * Maps one point of interest from server JSON: its identifier, name, description, address, phone
 * and coordinates.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, and the JSON key for the name starts with a capital P, just like the
 * property.
 */
data class POIResponse(
    @SerializedName("idPointOfInterest")    val idPointOfInterest: String,
    @SerializedName("PointOfInterest")      val PointOfInterest: String,
    @SerializedName("descPointOfInterest")  val descPointOfInterest: String,
    @SerializedName("pointOfInterestAddress") val pointOfInterestAddress: String,
    @SerializedName("pointOfInterestPhone") val pointOfInterestPhone: String,
    @SerializedName("latitude")             val latitude: Double,
    @SerializedName("longitude")            val longitude: Double
)
