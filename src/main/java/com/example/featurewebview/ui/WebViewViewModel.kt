/*
 * Holds a header title and URL injected at construction and exposes a read-only LiveData of
 * UiModel. Its single Content case carries the title and URL that WebViewFragment.update applies.
 */
package com.example.featurewebview.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    private val headerTitle: String,
    private val url: String
) : ViewModel() {
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() = _model

    sealed class UiModel {
        data class Content(
            val headerTitle: String,
            val url: String
        ) : UiModel()
    }
}
