/*
 * Keeps one shared language setting for the app: a company id and an app language code, held in
 * companion fields that LanguageUtils.getLocale reads, plus fixed language lists for company ids.
 */
package com.example.common.language

class InfoLanguage private constructor()
{
    companion object {
        val instance = InfoLanguage()
        /**
         * Starts at 0, which getLocale handles like any unknown id.
         */
        private var idCompany: Int = 0
        private var languageApp: String = ""
    }
    fun getListLanguagesIdCompany1(): List<String> = listOf("es", "en")
    fun getListLanguagesIdCompany5(): List<String> = listOf("es", "en")
    fun getListLanguagesIdCompany53(): List<String> = listOf("es", "ca", "gl")

    fun setIdCompany(_idCompany:Int){
        idCompany = _idCompany
    }

    fun getIdCompany():Int{
        return idCompany
    }

    fun setLanguageApp(language:String){
        languageApp = language
    }

    fun getLanguageApp():String{
        return languageApp
    }

}
