/*
 * Toggles an EditText between hidden and shown password input and swaps the eye icon on the paired
 * ImageButton to match. The cursor position and the form text style are kept across the switch.
 */
package com.alreto.intermedio.ui.common

import android.text.InputType
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.custom_views.AsteriskPasswordTransformationMethod

object InterfaceUtils {
    fun changeEditTextPasswordConfiguration(et: EditText, ib: ImageButton) {
        val cursorPosition = et.selectionStart
        // Only an exact match to hidden text input counts as hidden. Any other input type,
        // including one with extra flags, is switched to hidden.
        if(et.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT){
            et.transformationMethod = null
            et.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            ib.setImageDrawable(ContextCompat.getDrawable(ib.context, R.drawable.ic_visibility))
        }
        else {
            et.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            ib.setImageDrawable(ContextCompat.getDrawable(ib.context, R.drawable.ic_visibility_off))
            // Set after inputType because a password input type installs its own transformation,
            // which this replaces with the asterisk one.
            et.transformationMethod = AsteriskPasswordTransformationMethod()
        }
        et.setTextAppearance(R.style.FormEditTextStyle)
        et.setSelection(cursorPosition)
    }
}
