/*
 * Back-press action for the login screen. It clears the stored userEmail, then navigates to
 * LoginEmail; if navigationManager is null, the email is still cleared.
 */
package com.example.featureloginscreen.ui

import androidx.activity.OnBackPressedCallback
import com.example.resourcesdata.PreferenceManager

internal class LoginBackHandler(
    private val preferenceManager: PreferenceManager,
    private val fragment: LoginFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        preferenceManager.saveString("userEmail", "")
        fragment.navigationManager?.navigationManager("LoginEmail")
    }
}
