/*
 * Holds one searchable item with a default for every field, so it can be built with no arguments;
 * -1, empty strings and null coordinates mark unset values.
 */
package com.alreto.intermedio.data.database.entities

data class SearchEntry(
    val id_search_entry: Int = -1,
    val id_entity:  Int = -1,
    val name: String = "",
    val name_en: String = "",
    val id_entity_type: Int = -1,
    val latitude: Double? = null,
    val longitude: Double? =  null,
    val show_icon: Boolean = false,
    val id_line_type: Int? = null,
    val active: Boolean = true,
    val se_order: Int = -1,
    val updated: Long = -1,
    val descPointOfInterest: String = "",
    val pointOfInterestAddress: String = "",
    val pointOfInterestPhone: String = ""
)
