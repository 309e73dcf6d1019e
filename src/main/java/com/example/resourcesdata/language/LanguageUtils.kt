/*
 * Turns the stored company id and app language into a Locale, honouring the language only when it
 * appears in that company's supported list.
 */
package com.example.resourcesdata.language

import java.util.Locale

object LanguageUtils {
    fun getLocale(): Locale {
        val listLanguages = when (InfoLanguage.instance.getIdCompany()) {
            1 -> InfoLanguage.instance.getListLanguagesIdCompany1()
            5 -> InfoLanguage.instance.getListLanguagesIdCompany5()
            53 -> InfoLanguage.instance.getListLanguagesIdCompany53()
            else -> InfoLanguage.instance.getListLanguagesIdCompany1()
        }
        var existe = false
        var lenguajeApp = ""
        listLanguages.forEach {
            if (it == InfoLanguage.instance.getLanguageApp()) {
                existe = true
                lenguajeApp = it
            }
        }
        // Example: company 53 with language "en" finds no match in es/ca/gl, so the device default
        // locale is returned.
        return if (existe) Locale(lenguajeApp) else Locale.getDefault()
    }
}
