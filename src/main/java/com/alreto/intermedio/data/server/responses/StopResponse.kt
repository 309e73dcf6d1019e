/*
 * Gson builds one stop from a JSON object whose keys match the field names.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * active arrives as an Int and updated as a Long, both kept as the JSON gives them.
 */
data class StopResponse(
    @SerializedName("idStop")
    val idStop: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameEn")
    val nameEn: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("active")
    val active: Int,
    @SerializedName("updated")
    val updated: Long,
    @SerializedName("sorder")
    val sorder: Int
)
