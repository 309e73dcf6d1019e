/*
 * Callback that opens one line, given its id and brands text.
 */
package com.alreto.intermedio.ui.lines

interface LinesListener {
    fun gotoLine(id: String, brands: String)
}
