/*
 * Describes one drawer menu row: a place value, drawable id and label.
 */
package com.alreto.intermedio.ui.drawer

data class DrawerLayoutOption(val place: Int, val iconId: Int, val textOption: String)
