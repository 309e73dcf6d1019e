/*
 * Links a stop id to an incident id; both stay reassignable after creation.
 */
package com.alreto.intermedio.data.database.entities

data class StopIncident(
    val id_stop_incident: Int = 0,
    var id_stop: Int = -1,
    var id_incident: Int = -1
)
