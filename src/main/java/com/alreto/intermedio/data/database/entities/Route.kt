/*
 * Holds one route record: number, names in two languages, separate schedule strings for weekdays,
 * Saturdays and Sundays or bank holidays, and a line id.
 */
package com.alreto.intermedio.data.database.entities

/**
 * All parameters have defaults, so it can be built with no arguments; id_reverse_route is
 * nullable, so a route may have no reverse.
 */
data class Route (
    val id_route:String = "",

    val number:String = "",
    val name:String = "",
    val name_en:String = "",
    val main:Boolean = true,

    val schedule_weekly:String = "",

    val schedule_saturday:String = "",

    val schedule_sunday_and_bank_holiday:String = "",

    val id_reverse_route:String? = null,

    val id_line:Int = -1,
    val active:Boolean = true,
    val r_order:Int = -1,
    val updated: Long = -1
)
