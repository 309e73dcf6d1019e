/*
 * Builds the app Locale from the stored company id and app language. It picks that company's
 * language list and uses the app language only when the list contains it, otherwise the device
 * default.
 */
package com.example.common.language

import java.util.Locale

object LanguageUtils {
    fun getLocale(): Locale {
        lateinit var languages: List<String>
        // Any id other than 5 or 53, including the initial 0, uses the id-1 list.
        when (InfoLanguage.instance.getIdCompany()) {
            1 -> languages = InfoLanguage.instance.getListLanguagesIdCompany1()
            5 -> languages = InfoLanguage.instance.getListLanguagesIdCompany5()
            53 -> languages = InfoLanguage.instance.getListLanguagesIdCompany53()
            else ->  languages = InfoLanguage.instance.getListLanguagesIdCompany1()
        }
        var languageBoolean : Boolean = false
        var language : String = ""
        languages.forEach{ lang ->
            if (lang == InfoLanguage.instance.getLanguageApp())
            {
                languageBoolean = true
                language = lang
            }
        }
        // For example, company 53 with app language "en" finds no match and returns the default
        // locale.
        if (languageBoolean)
        {
            return Locale(language)
        }
        else{
            return Locale.getDefault()
        }


    }
}
