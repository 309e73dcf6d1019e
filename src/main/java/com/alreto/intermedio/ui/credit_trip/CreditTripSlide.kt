/*
 * Holds one slide's images and the enabled state of its two buttons.
 */
package com.alreto.intermedio.ui.credit_trip

import android.graphics.drawable.Drawable

data class CreditTripSlide(
    val image1: Drawable,
    val image2: Drawable? = null,
    val cancelAcceptButtonEnabled: Boolean = true,
    val acceptButtonEnabled: Boolean = false
)
