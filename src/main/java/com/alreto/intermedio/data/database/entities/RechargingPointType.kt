/*
 * Holds one recharging point type record, with a name, an icon string, an active flag and an
 * update time.
 */
package com.alreto.intermedio.data.database.entities

/**
 * id_recharging_point_type matches the field of the same name in RechargingPoint.
 */
data class RechargingPointType(
        val id_recharging_point_type:Int = -1,
        val name:String = "",
        val icon_base64:String = "",
        val active:Boolean = true,
        val updated:Long = -1
)
