package com.alreto.intermedio.data.server.responses.detailofline

/**
 * brands is the brand name as one string, such as "VALLES".
 */
data class BusLine(
    val idBusSAE: String,
    val descBusLine: String,
    val brands: String,
    val outTrip: OutTrip
)
