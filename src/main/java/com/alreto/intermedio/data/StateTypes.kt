/*
 * Holds one state filter value, ALL, whose integer code is -1.
 */
package com.alreto.intermedio.data

enum class StateTypes(val type: Int) {
    ALL(-1)
}
