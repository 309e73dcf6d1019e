/*
 * Maps each line category to an integer type code; ALL is -1.
 */
package com.alreto.intermedio.data

enum class LineTypes(val type: Int) {
    ALL(-1),
    BUS(3),
    UNDERGROUND(1),
    OTHER(2)
}
