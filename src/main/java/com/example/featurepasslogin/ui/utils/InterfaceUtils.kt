package com.example.featurepasslogin.ui.utils

import android.text.InputType
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.example.resources.R
import com.example.resourcesdata.changeTextAppearance

/**
 * Toggles an EditText between masked and visible password input and swaps the paired button's eye
 * icon. The cursor position is read first and restored last so that the toggle keeps the caret in
 * place.
 */
object InterfaceUtils {
    fun changeEditTextPasswordConfiguration(et: EditText, ib: ImageButton) {
        val selectionStart = et.selectionStart
        // Only this exact flag pair counts as masked; any other inputType is switched to masked.
        if (et.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
            et.transformationMethod = null
            et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            ib.setImageDrawable(ContextCompat.getDrawable(ib.context, R.drawable.eye))
            et.changeTextAppearance(et.text.isNotEmpty())
        } else {
            et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ib.setImageDrawable(ContextCompat.getDrawable(ib.context, R.drawable.eye_slash))
            // Set after inputType, so that this masking replaces the one the password inputType
            // installs.
            et.transformationMethod = AsteriskPasswordTransformationMethod()
        }
        et.setSelection(selectionStart)
    }
}
