package com.example.featureconfirmtoken.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The resend link while a code was just sent: it keeps the link's look without underline and does
 * nothing when tapped.
 */
class TermsAndConditionsClickableSpan : ClickableSpan() {

    override fun onClick(widget: View) = Unit

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
