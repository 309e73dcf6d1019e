/*
 * Describes one route: its ids and number, bilingual names, colour and icon, three schedule
 * strings, an optional reverse-route id, a line id, estimated times, stops and path points.
 */
package com.alreto.intermedio.domain

import java.io.Serializable
import java.util.Date

/**
 * Java serialization of a Route also writes its Stop and RoutePath elements, so those must be
 * serializable or writing fails with NotSerializableException; color defaults to a value with no
 * leading #.
 */
data class Route(
    val id_route: String                        = "",
    val number: String                          = "",
    val name: String                            = "",
    val name_en: String                         = "",
    val main: Boolean                           = true,
    val color: String                           = "A72051",
    val icon_base64: String                     = "",
    val schedule_weekly: String                 = "",
    val schedule_saturday: String               = "",
    val schedule_sunday_and_bank_holiday: String = "",
    val id_reverse_route: String?               = null,
    val id_line: Int                            = -1,
    val estimatedTimes: List<Date>              = emptyList(),
    val stops: List<Stop>                       = emptyList<Stop>(),
    val path: List<RoutePath>                   = emptyList()
) : Serializable
