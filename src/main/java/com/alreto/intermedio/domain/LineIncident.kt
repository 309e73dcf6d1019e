/*
 * Links a Line to an Incident; despite their names, idLine and idIncident hold whole objects, not
 * ids.
 */
package com.alreto.intermedio.domain

data class LineIncident(
    val idLineIncident: Int = 0,
    val idLine: Line = Line(),
    val idIncident: Incident = Incident(),
)
