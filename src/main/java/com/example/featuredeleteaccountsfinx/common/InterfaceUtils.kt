/*
 * Toggles an EditText's masking based on whether any transformation method is set. With none set,
 * it installs the asterisk masker and the visibility-off icon. Otherwise it clears the method and
 * shows the visibility icon. In both cases the cursor position read first is restored afterwards.
 */
package com.example.featuredeleteaccountsfinx.common

import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.example.featuredeleteaccountsfinx.R

object InterfaceUtils {

    fun toggleEditTextPasswordVisibility(et: EditText, ib:ImageView) {
        val cursorPosition: Int = et.selectionStart
        if (et.transformationMethod == null) {
            et.transformationMethod = AsteriskPasswordTransformationMethod()
            ib.setImageDrawable(ContextCompat.getDrawable(ib.context,R.drawable.ic_visibility_off))
        } else {
            et.transformationMethod = null
            ib.setImageDrawable(ContextCompat.getDrawable(ib.context,R.drawable.ic_visibility))

        }
        et.setSelection(cursorPosition)

    }

}
