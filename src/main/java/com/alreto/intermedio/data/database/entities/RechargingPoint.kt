/*
 * Holds one recharging point record: names in two languages, coordinates, a type id, a sort order,
 * an update time and optional address parts.
 */
package com.alreto.intermedio.data.database.entities

/**
 * Every parameter has a default, so an instance can be built with no arguments; most numbers
 * default to -1, but postalCode defaults to 0.
 */
data class RechargingPoint (
    val id_recharging_point:Int = -1,
    val name:String = "",
    val name_en:String = "",
    val latitude:Double = -1.0,
    val longitude:Double = -1.0,
    val active:Boolean = true,
    val id_recharging_point_type:Int = -1,
    val rp_order:Int = -1,

    val updated:Long = -1,
    val street:String? = null,
    val outdoorNumber:String? = null,
    val interiorNumber:String? = null,
    val neighborhood:String? = null,
    val postalCode:Int = 0
        )
