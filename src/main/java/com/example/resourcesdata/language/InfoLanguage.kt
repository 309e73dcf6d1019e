/*
 * Keeps a process-wide company id and app language code behind one shared instance, plus the fixed
 * language-code lists LanguageUtils chooses among by company id.
 */
package com.example.resourcesdata.language

class InfoLanguage private constructor() {
    companion object {
        val instance: InfoLanguage = InfoLanguage()
        /**
         * Starts at 0, which matches no listed id, so LanguageUtils uses the company-1 list until
         * setIdCompany is called.
         */
        private var idCompany = 0
        private var languageApp: String = ""
    }

    fun getIdCompany(): Int = idCompany
    fun setIdCompany(id: Int) {
        idCompany = id
    }

    fun getListLanguagesIdCompany1(): List<String> {
        return listOf("es", "en")
    }

    fun getListLanguagesIdCompany5(): List<String> {
        return listOf("es", "en")
    }

    fun getListLanguagesIdCompany53(): List<String> {
        return listOf("es", "ca", "gl")
    }

    fun getLanguageApp(): String = languageApp
    fun setLanguageApp(language: String) {
        languageApp = language
    }
}
