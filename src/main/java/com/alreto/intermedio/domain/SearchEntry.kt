/*
 * Describes one searchable entry: entity id and type, two name fields, optional coordinates and
 * line type, order, distance and a mutable image string.
 */
package com.alreto.intermedio.domain

data class SearchEntry(
    val idSearchEntry: Int = -1,
    val idEntity: Int = -1,
    val name: String = "",
    val nameEn: String = "",
    val idEntityType: EntityType = EntityType.POI,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val showIcon: Boolean = false,
    val idLineType: Int? = null,
    val order: Int = -1,
    val distance: Float = 0.0f,
    var image64: String = ""
) {

    /**
     * Each type carries a fixed integer code, from POI 0 to INCIDENT 4; entries default to POI.
     */
    enum class EntityType(val entityType: Int) {
        POI(0),
        STREET(1),
        LINE_ROUTE(2),
        STOP(3),
        INCIDENT(4)
    }
}
