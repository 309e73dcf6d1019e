package com.alreto.intermedio.ui.profile_data

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController

/**
 * Vuelve al perfil del usuario con sesión iniciada
 * @param view vista que se utilizará como contexto
 * */
internal class OnBackPressedToLoggedInProfile(private val view: View) : (OnBackPressedCallback) -> Unit
{
    // The callback is left untouched and enabled, so every back press navigates to the logged-in
    // profile.
    override fun invoke(callback: OnBackPressedCallback)
    {
        view.findNavController().navigate(ProfileDataFragmentDirections.actionNavigationProfileDataToNavigationLoggedInProfile())
    }
}
