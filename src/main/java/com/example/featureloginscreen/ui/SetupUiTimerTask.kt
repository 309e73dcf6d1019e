/*
 * Runs on the Timer's thread once the email field has been idle for fragment.DELAY. It stores the
 * checkActivate preference from the watcher's last validation and passes that result to
 * paintWithCheck.
 */
package com.example.featureloginscreen.ui

import com.example.resourcesdata.PreferenceManager
import com.example.resourcesdata.paintWithCheck
import java.util.TimerTask

class SetupUiTimerTask(
    private val fragment: LoginFragment,
    private val watcher: SetupUiTextWatcher,
    private val preferenceManager: PreferenceManager,
    private val idCompany: Int
) : TimerTask() {
    override fun run() {
        if (fragment.binding.etEmail.length() >= 5) {
            // Guardar si el correo es válido
            if (watcher.validateEmail) {
                preferenceManager.saveBoolean("checkActivate", true)
            } else {
                preferenceManager.saveBoolean("checkActivate", false)
            }
            fragment.requireActivity().paintWithCheck(
                watcher.validateEmail,
                fragment.binding.etEmail,
                fragment.binding.txtValidEmail,
                fragment.requireActivity(),
                idCompany
            )
        } else {
            preferenceManager.saveBoolean("checkActivate", false)
        }
    }
}
