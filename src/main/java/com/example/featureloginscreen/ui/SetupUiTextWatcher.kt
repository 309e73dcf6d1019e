/*
 * Watches the email field of LoginFragment. Each edit updates the field's appearance, validates
 * the text, restarts the debounced SetupUiTimerTask and sets btnLogin from the result. After the
 * edit, it removes spaces. The timer task later reads validateEmail from this watcher, so the
 * field is shared state between the two.
 */
package com.example.featureloginscreen.ui

import android.text.Editable
import android.text.TextWatcher
import com.example.resourcesdata.PreferenceManager
import com.example.resourcesdata.changeTextAppearance
import com.example.resourcesdata.isValid
import com.example.resourcesdata.updateButtonState
import java.util.Timer

class SetupUiTextWatcher(
    private val fragment: LoginFragment,
    private val idCompany: Int,
    private val preferenceManager: PreferenceManager
) : TextWatcher {
    var previosLength = 0
    var validateEmail = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previosLength = s.toString().length
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding.etEmail.changeTextAppearance(
            s != null && s.isNotEmpty()
        )
        // The task scheduled below reads this value when it fires, so it must be assigned first.
        validateEmail = fragment.requireActivity().isValid(s.toString())

        // Cancelar el timer anterior y reprogramar el timer
        fragment.timer.cancel()
        // A cancelled Timer cannot be reused, so each edit gets a new one.
        fragment.timer = Timer()
        fragment.timer.schedule(
            SetupUiTimerTask(fragment, this, preferenceManager, idCompany),
            fragment.DELAY
        )

        // The button follows every keystroke at once, while the check mark waits for the timer.
        if (validateEmail) {
            fragment.binding.btnLogin.updateButtonState(
                fragment.requireActivity(),
                true,
                fragment.binding.etEmail,
                idCompany
            )
        } else {
            fragment.binding.btnLogin.updateButtonState(
                fragment.requireActivity(),
                false,
                fragment.binding.etEmail,
                idCompany
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {

        val string = s.toString()
        // setText calls this watcher again, since the watcher is still attached. The second pass
        // finds no spaces and stops. For example, "a b@c" becomes "ab@c" and the cursor moves to
        // index 4.
        if (string.contains(" ")) {
            val withoutSpaces = string.replace(" ", "")
            fragment.binding.etEmail.apply {
                setText(withoutSpaces)
                setSelection(withoutSpaces.length)
            }
        }
    }
}
