/*
 * Pairs a recharging point type id with its name and a Base64 icon string.
 */
package com.alreto.intermedio.domain

data class RechargingPointType(
    val idRechargingPointType: Int  = -1,
    val name: String                = "",
    val iconBase64: String          = "",
)
