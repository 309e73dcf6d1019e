/*
 * Holds the web view screen's header title and url and publishes them as a single Content UI model
 * through LiveData.
 */
package com.alreto.intermedio.ui.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WebViewViewModel(
    private val headerTitle: String,
    private val url: String
) : ViewModel() {

    private val _model = MutableLiveData<UiModel>()

    /**
     * The first read, while no value is set, launches refresh on viewModelScope, which sets the
     * Content model. The same LiveData is returned in either case.
     */
    val model: LiveData<UiModel>
        get() {
            if (_model.value == null) {
                refresh()
            }

            return _model
        }

    private fun refresh() {
        viewModelScope.launch {
            _model.value = UiModel.Content(
                headerTitle = headerTitle,
                url = url
            )
        }
    }

    sealed class UiModel {

        data class Content(
            val headerTitle: String,
            val url: String
        ) : UiModel()
    }
}
