/*
 * Visibility shortcuts; makeVisibleIf hides with GONE rather than INVISIBLE, so a false condition
 * also frees the view's layout space.
 */
package com.alreto.intermedio.ui.common.extensions

import android.view.View

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeVisibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}
