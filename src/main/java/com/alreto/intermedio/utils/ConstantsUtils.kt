/*
 * Holds geometry type strings for a route stop and a route path.
 */
package com.alreto.intermedio.utils

object ConstantsUtils{
    //Geometrías
    const val ROUTE_STOP="Point"
    const val ROUTE_PATH="MultiLineString"

}
