/*
 * Links one Stop to one Incident under its own numeric id.
 */
package com.alreto.intermedio.domain

data class StopIncident(
    val idStopIncident: Int = 0,
    val idStop: Stop = Stop(),
    val idIncident: Incident = Incident()
)
