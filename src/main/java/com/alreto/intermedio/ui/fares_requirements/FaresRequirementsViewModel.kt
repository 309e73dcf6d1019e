/*
 * Gives the UI one localized fares URL for the region selected by the constructor's position.
 * Reading model the first time starts a load. The load runs a coroutine in viewModelScope, asks
 * LanguageUtils whether the app locale is Spanish, and calls one of fourteen injected use cases
 * with that flag. The resulting string is published as UiModel.Content.
 */
package com.alreto.intermedio.ui.fares_requirements

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.usecases.GetBlogCampecheRatesURL
import com.alreto.intermedio.usecases.GetBlogCdmexRatesURL
import com.alreto.intermedio.usecases.GetBlogChiapasRatesURL
import com.alreto.intermedio.usecases.GetBlogEdoMexRatesURL
import com.alreto.intermedio.usecases.GetBlogGuerreroRatesURL
import com.alreto.intermedio.usecases.GetBlogHidalgoRatesURL
import com.alreto.intermedio.usecases.GetBlogMorelosRatesURL
import com.alreto.intermedio.usecases.GetBlogOaxacaRatesURL
import com.alreto.intermedio.usecases.GetBlogPueblaRatesURL
import com.alreto.intermedio.usecases.GetBlogQuintanaRooRatesURL
import com.alreto.intermedio.usecases.GetBlogTabascoRatesURL
import com.alreto.intermedio.usecases.GetBlogTlaxcalaRatesURL
import com.alreto.intermedio.usecases.GetBlogVeracruzRatesURL
import com.alreto.intermedio.usecases.GetBlogYucatanRatesURL

import kotlinx.coroutines.launch

class FaresRequirementsViewModel(
    private val position: Int,
    private val getBlogCampecheRatesURL: GetBlogCampecheRatesURL,
    private val getBlogChiapasRatesURL: GetBlogChiapasRatesURL,
    private val getBlogCdmxRatesURL: GetBlogCdmexRatesURL,
    private val getBlogGuerreroRatesURL: GetBlogGuerreroRatesURL,
    private val getBlogHidalgoRatesURL: GetBlogHidalgoRatesURL,
    private val getBlogEdoMexRatesURL: GetBlogEdoMexRatesURL,
    private val getBlogMorelosRatesURL: GetBlogMorelosRatesURL,
    private val getBlogOaxacaRatesURL: GetBlogOaxacaRatesURL,
    private val getBlogPueblaRatesURL: GetBlogPueblaRatesURL,
    private val getBlogQuintanaRooRatesURL: GetBlogQuintanaRooRatesURL,
    private val getBlogTabascoRatesURL: GetBlogTabascoRatesURL,
    private val getBlogTlaxcalaRatesURL: GetBlogTlaxcalaRatesURL,
    private val getBlogVeracruzRatesURL: GetBlogVeracruzRatesURL,
    private val getBlogYucatanRatesURL: GetBlogYucatanRatesURL,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Stays null until the first coroutine in refresh assigns a value, so its null state is the
     * signal that no load has finished yet.
     */
    private val _model = MutableLiveData<UiModel>()

    /**
     * Each read checks for a missing value and starts refresh while none is set, then returns the
     * same LiveData, so observers get the Content once it is assigned.
     */
    val model: LiveData<UiModel> get() {
        if (_model.value == null) {
            refresh()
        }
        return _model
    }

    private fun refresh(){
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here, after the suspending lookup returns.
            _model.value = UiModel.Content(faresRequirementsURL = getFaresCity())
        }
    }

    /**
     * For example, position 3 on a Spanish locale calls getBlogCdmxRatesURL with true. Position 14
     * uses the Yucatan use case. Any position outside 1 to 14, including 0, yields an empty
     * string, and orEmpty turns a null result into one as well.
     */
    private suspend fun getFaresCity(): String {
        val isSpanish =
            LanguageUtils.getCurrentLocaleIsSpanish(getApplication<IntermedioApp>())
        return when (position) {
            1 -> getBlogCampecheRatesURL.invoke(isSpanish)
            2 -> getBlogChiapasRatesURL.invoke(isSpanish)
            3 -> getBlogCdmxRatesURL.invoke(isSpanish)
            4 -> getBlogGuerreroRatesURL.invoke(isSpanish)
            5 -> getBlogHidalgoRatesURL.invoke(isSpanish)
            6 -> getBlogEdoMexRatesURL.invoke(isSpanish)
            7 -> getBlogMorelosRatesURL.invoke(isSpanish)
            8 -> getBlogOaxacaRatesURL.invoke(isSpanish)
            9 -> getBlogPueblaRatesURL.invoke(isSpanish)
            10 -> getBlogQuintanaRooRatesURL.invoke(isSpanish)
            11 -> getBlogTabascoRatesURL.invoke(isSpanish)
            12 -> getBlogTlaxcalaRatesURL.invoke(isSpanish)
            13 -> getBlogVeracruzRatesURL.invoke(isSpanish)
            14 -> getBlogYucatanRatesURL.invoke(isSpanish)
            else -> ""
        }.orEmpty()
    }

    /**
     * Content is the only subtype, so every value observers receive carries a URL string, possibly
     * empty.
     */
    sealed class UiModel {
        data class Content(val faresRequirementsURL: String) : UiModel()
    }
}
