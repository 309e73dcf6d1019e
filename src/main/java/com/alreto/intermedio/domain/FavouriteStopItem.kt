/*
 * Carries a stop's name and coordinates plus a replaceable favouriteLine, the only var field.
 */
package com.alreto.intermedio.domain

data class FavouriteStopItem(
    val idFavouriteStop : Int = -1,
    val idStop : Int = -1,
    val name : String = "",
    val latitude : Double = 0.0,
    val longitude : Double = 0.0,
    val idLineType : Int = -1,
    var favouriteLine : Line = Line()
)
