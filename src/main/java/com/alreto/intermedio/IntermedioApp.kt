/*
 * The application entry point. Constructing it loads the native "secure" library, and its onCreate
 * applies the locale, initialises dependency injection and sets up push notifications.
 */
package com.alreto.intermedio

import android.app.Application
import com.alreto.intermedio.data.server.push_notifications.NotificationManager
import com.alreto.intermedio.ui.common.LanguageUtils
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

@HiltAndroidApp
class IntermedioApp : Hilt_IntermedioApp() {
    init {
        System.loadLibrary("secure")
    }

    var currentLocale : Locale = Locale("")
    var selectedLocale : Locale = Locale("")

    init {
        System.loadLibrary("secure")
    }

    override fun onCreate() {
        // setLocale runs before super.onCreate, so the locale is already set when the
        // Hilt-generated base class builds its component and injects.
        LanguageUtils.setLocale(applicationContext)
        super.onCreate()
        initDI()
        // The push notifications' channel, which must exist before the first one is shown.
        NotificationManager(this).init()
    }
}
