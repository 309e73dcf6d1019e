/*
 * Debounced check for the employee-number field. ModalEditTextWatcher schedules it, and it runs on
 * the Timer's thread. It reads the watcher's latest validateEmail value and passes it to
 * paintWithCheck.
 */
package com.example.featureloginscreen.ui

import com.example.resourcesdata.paintWithCheck
import java.util.TimerTask

class ModalEditTextTimerTask(
    private val fragment: LoginFragment,
    private val watcher: ModalEditTextWatcher,
    private val idCompany: Int
) : TimerTask() {
    override fun run() {
        // Input of five characters or fewer is skipped, so nothing is painted for it.
        if (fragment.binding.etEmployeeNnumber.length() > 5) {
            fragment.requireActivity().paintWithCheck(
                watcher.validateEmail,
                fragment.binding.etEmployeeNnumber,
                fragment.binding.txtValidEmail,
                fragment.requireActivity(),
                idCompany
            )
        }
    }
}
