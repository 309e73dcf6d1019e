/*
 * Models one incident as Gson reads it from server JSON, with each property bound by
 * @SerializedName to the key of the same name. An incident links to lines through
 * lineIncidentCollection, where each entry wraps a full LineResponse. It links to stops through
 * stopIncidentCollection.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * The keys iOrder and iorder stay distinct because Gson matches names case-sensitively, so each
 * property is filled only from its own key. Gson sets properties reflectively, so a key absent
 * from the JSON leaves its property null or zero, even where the Kotlin type is non-null.
 */
data class IncidentResponse(
    @SerializedName( value = "idIncident")
    val idIncident: Int,
    @SerializedName( value = "title")
    val title: String,
    @SerializedName( value = "titleEn")
    val titleEn: String,
    @SerializedName( value = "description")
    val description: String,
    @SerializedName( value = "descriptionEn")
    val descriptionEn: String,
    @SerializedName( value = "url")
    val url: String?,
    @SerializedName( value = "latitude")
    val latitude: Double?,
    @SerializedName( value = "longitude")
    val longitude: Double?,
    @SerializedName( value = "iOrder")
    val iOrder: Int,
    @SerializedName( value = "fromDate")
    val fromDate: Long,
    @SerializedName( value = "untilDate")
    val untilDate: Long,
    @SerializedName( value = "showHome")
    val showHome: Boolean,
    @SerializedName( value = "active")
    val active: Boolean,
    @SerializedName( value = "general")
    val general: Boolean,
    @SerializedName( value = "line")
    val line: Boolean,
    @SerializedName( value = "stop")
    val stop: Boolean,
    @SerializedName( value = "updated")
    val updated: Long,
    @SerializedName( value = "created")
    val created: Long,
    @SerializedName( value = "lineIncidentCollection")
    val lineIncidentCollection: List<LineIncidentResponse>,
    @SerializedName( value = "stopIncidentCollection")
    val stopIncidentCollection: List<StopIncidentResponse>,
    @SerializedName( value = "tipo")
    val tipo: String,
    @SerializedName( value = "iorder")
    val iorder: Int,
)
