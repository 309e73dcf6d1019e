/*
 * Reduced incident record with an id (default -1), two titles and a start date.
 */
package com.alreto.intermedio.domain.pojos

import java.util.Date

data class IncidentSummaryPojo(
    val id_incident: Int = -1,
    val title: String = "",
    val title_en: String = "",
    val from_date: Date = Date()
)
