/*
 * Watches the employee-number field. Each edit updates the field's appearance, validates the text
 * with isValid and restarts the fragment's timer. Only the last edit inside fragment.DELAY leads
 * to a ModalEditTextTimerTask run.
 */
package com.example.featureloginscreen.ui

import android.text.Editable
import android.text.TextWatcher
import com.example.resourcesdata.changeTextAppearance
import com.example.resourcesdata.isValid
import java.util.Timer

class ModalEditTextWatcher(
    private val fragment: LoginFragment,
    private val idCompany: Int
) : TextWatcher {
    var previosLength = 0
    var validateEmail = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previosLength = s.toString().length
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding.etEmployeeNnumber.changeTextAppearance(
            s != null && s.isNotEmpty()
        )
        // This is set before the task is scheduled because the task reads it when it fires.
        validateEmail = fragment.requireActivity().isValid(s.toString())

        // Cancelar el timer anterior y reprogramar el timer
        fragment.timer.cancel()
        // A cancelled java.util.Timer cannot schedule new tasks, so each cancel is followed by a
        // new Timer.
        fragment.timer = Timer()
        fragment.timer.schedule(
            ModalEditTextTimerTask(fragment, this, idCompany),
            fragment.DELAY
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
