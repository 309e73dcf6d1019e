/*
 * Tints the button with R.color.ahorro_orange when selected, else R.color.ahorro_title_bar, each
 * resolved through the button's context.
 */
package com.alreto.intermedio.ui.common.extensions

import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.alreto.intermedio.R

fun ImageButton.setColorToUse(selected: Boolean) {
    if (selected) setColorFilter(ContextCompat.getColor(context, R.color.ahorro_orange))
    else setColorFilter(ContextCompat.getColor(context, R.color.ahorro_title_bar))

}
