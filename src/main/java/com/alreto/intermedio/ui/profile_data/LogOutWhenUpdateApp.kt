package com.alreto.intermedio.ui.profile_data

import com.alreto.intermedio.ui.MainActivity

/**
 * Cierra la sesión a través del ViewModel de la actividad principal
 * */
internal fun ProfileDataFragment.logOutWhenUpdateApp()
{
    // This must be called while the fragment is attached to a MainActivity, otherwise the cast
    // throws.
    val mainActivity = activity as MainActivity
    mainActivity.mainActivityViewModel.logOutWhenUpdateApp()
}
