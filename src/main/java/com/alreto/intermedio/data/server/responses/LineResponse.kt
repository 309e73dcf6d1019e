/*
 * Gson model of one line, filled by matching each property to the JSON key of the same name;
 * LineIncidentResponse nests it under idLine.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * active is an Int, not a Boolean as in IncidentResponse, so Gson needs a JSON number there, and a
 * true or false value fails to parse.
 */
data class LineResponse(
    @SerializedName( value = "idLine")
    val idLine: Int,
    @SerializedName( value = "number")
    val number: String,
    @SerializedName( value = "name")
    val name: String,
    @SerializedName( value = "nameEn")
    val nameEn: String,
    @SerializedName( value = "color")
    val color: String,
    @SerializedName( value = "iconBase64")
    val iconBase64: String,
    @SerializedName( value = "idLineType")
    val idLineType: Int,
    @SerializedName( value = "active")
    val active: Int,
    @SerializedName( value = "updated")
    val updated: Long,
    @SerializedName( value = "lorder")
    val lorder: Int,
)
