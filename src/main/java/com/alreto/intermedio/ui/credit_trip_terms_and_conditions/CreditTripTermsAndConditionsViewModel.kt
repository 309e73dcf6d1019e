/*
 * Holds the terms-and-conditions URL for the credit-trip screen as LiveData, and loads it lazily
 * the first time `model` is read. The load runs in viewModelScope and calls the use case with
 * whether the app locale is Spanish, then sets a single Content state.
 */
package com.alreto.intermedio.ui.credit_trip_terms_and_conditions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.usecases.GetTermsAndConditionsURL
import kotlinx.coroutines.launch

class CreditTripTermsAndConditionsViewModel(
    private val getCreditTripTermsAndConditionsURL: GetTermsAndConditionsURL,
    application: Application
) : AndroidViewModel(application) {

    sealed class UiModel {
        data class Content(val termsAndConditionsURL: String) : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()

    val model: LiveData<UiModel>
        get() {
            // Loading starts only while no value is set; once Content is assigned, later reads
            // return the cached state without calling the use case.
            if (_model.value == null) {
                refresh()
            }

            return _model
        }

    private fun refresh() {
        viewModelScope.launch {
            _model.value = UiModel.Content(
                getCreditTripTermsAndConditionsURL.invoke(
                    LanguageUtils.getCurrentLocaleIsSpanish(getApplication<IntermedioApp>())
                )
            )
        }
    }
}
