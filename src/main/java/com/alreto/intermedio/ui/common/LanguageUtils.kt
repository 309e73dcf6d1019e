package com.alreto.intermedio.ui.common

import android.content.Context
import android.content.res.Configuration
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.domain.Language
import java.util.Locale

/**
 * The app speaks Spanish or English: the language saved in shared preferences, or the device's
 * when none is saved (English for any device language other than Spanish).
 */
object LanguageUtils {

    val ES_LOCALE: Locale = Locale("es")
    private val EN_LOCALE: Locale = Locale("en")

    /**
     * Applies the chosen language to the default locale and the app's resources, and records it
     * as the app's selected locale; the first call also makes it the locale the app shows.
     */
    fun setLocale(context: Context) {
        val saved = SharedPreferencesUtils.getLanguageFromSP(context)
        val language = saved ?: Locale.getDefault().language
        val locale = if (language == ES_LOCALE.language) ES_LOCALE else EN_LOCALE
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        (context.applicationContext as? IntermedioApp)?.let { app ->
            app.selectedLocale = locale
            if (app.currentLocale.language.isEmpty()) {
                app.currentLocale = locale
            }
        }
    }

    /** True once after the selected locale differs from the one the app shows. */
    fun localeHasChanged(intermedioApp: IntermedioApp): Boolean {
        val changed = intermedioApp.currentLocale != intermedioApp.selectedLocale
        intermedioApp.currentLocale = intermedioApp.selectedLocale
        return changed
    }

    fun getCurrentLocaleIsSpanish(context: IntermedioApp): Boolean =
        context.selectedLocale.language == ES_LOCALE.language

    /** Both languages, named in the current one, the current one selected. */
    fun getLanguagesList(context: Context): List<Language> {
        val current = Locale.getDefault().language
        val spanish = current == ES_LOCALE.language
        return listOf(
            Language(if (spanish) "Espa\u00f1ol" else "Spanish", ES_LOCALE.language, spanish),
            Language(if (spanish) "Ingl\u00e9s" else "English", EN_LOCALE.language, !spanish),
        )
    }
}
