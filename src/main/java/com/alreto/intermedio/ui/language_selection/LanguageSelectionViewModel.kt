package com.alreto.intermedio.ui.language_selection

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.resourcesdata.language.InfoLanguage
import com.alreto.intermedio.domain.Language
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import java.util.Locale

/**
 * Holds the language screen state. Every change writes the choice to both InfoLanguage holders and
 * to shared preferences, then applies the locale again.
 */
class LanguageSelectionViewModel(private val context: Context) : ViewModel() {

    sealed class UiModel {
        data class Content(
            val locale: Locale,
            val title: String,
            val languages: List<Language>
        ) : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()
    /**
     * The first read builds the content from the default locale, so observers never get an empty
     * model.
     */
    val model: LiveData<UiModel>
        get() {
            if (_model.value == null) {
                refresh()
            }
            return _model
        }

    /**
     * Locale equality also compares region and variant. Only a bare "es" default locale selects
     * the Spanish names, title and locale; any other default, including Spanish with a region,
     * gives English.
     */
    private fun refresh() {
        //The language names are written in the language of the current default locale.
        val languagesNames: List<String> = if (Locale.getDefault() == Locale("es")) {
            listOf(
                "Espa\u00f1ol",
                "Ingl\u00e9s"
            )
        } else {
            listOf(
                "Spanish",
                "English"
            )
        }
        //Locale of the language currently selected.
        val currentLocale: Locale = if (languagesNames.contains("Espa\u00f1ol")) {
            Locale("es")
        } else {
            Locale("en")
        }
        //Change the locale if necessary and return the languages list.
        val languagesList = changeLocaleIfNecessaryAndGetLanguagesList(
            language = if (languagesNames.contains("Espa\u00f1ol"))
                Language(language = "es")
            else
                Language(language = "en"),
            true
        )

        //Creating the uiModel
        val uiModel = UiModel.Content(
            locale = Locale(currentLocale.language),
            title = if (Locale.getDefault() == Locale("es")) {
                "Idioma"
            } else {
                "Language"
            },
            languages = languagesList
        )

        //Update the UiModel with the necessary info to show.
        _model.value = uiModel
    }

    /**
     * The title is picked after the new locale is applied, so it follows the default locale at
     * that moment.
     */
    fun onNewLanguageSelected(language: Language) {
        //Change the locale if necessary and return the languages list.
        val languageList = changeLocaleIfNecessaryAndGetLanguagesList(language, false)

        //Creating the uiModel
        val uiModel = UiModel.Content(
            locale = Locale(language.language),
            title = if (Locale.getDefault() == Locale("es")) {
                "Idioma"
            } else {
                "Language"
            },
            languages = languageList
        )

        //Update the UiModel with the necessary info to show.
        _model.value = uiModel
    }

    //Function created to set the language that will be currently used and get the languages list.
    private fun changeLocaleIfNecessaryAndGetLanguagesList(language: Language, init: Boolean): List<Language> {
        // Locale lowercases the code, so shared preferences gets "en" for "EN" while the
        // InfoLanguage holders keep the code as passed.
        val languageToLoad = Locale(language.language)
        //Set the shared variable of the language with the new locale.
        InfoLanguage.instance.setIdCompany(5)
        InfoLanguage.instance.setLanguageApp(language.language)
        //Same for the language holder of the common package.
        com.example.common.language.InfoLanguage.instance.setIdCompany(5)
        com.example.common.language.InfoLanguage.instance.setLanguageApp(language.language)
        //Save the language currently selected in the sharedPreferences so it will be saved for use it later.
        SharedPreferencesUtils.saveLanguageInSP(context, languageToLoad.language)
        //Apply the locale.
        LanguageUtils.setLocale(context)
        //Return the languages list.
        return LanguageUtils.getLanguagesList(context)
    }
}
