/*
 * Keeps which bottom navigation tab is selected and publishes it through LiveData. Each press
 * handler, and onTabSelected, replaces the value with a new Content wrapping the chosen TabOption.
 * Reading model first fills in HOME if nothing has been set yet, so observers start with a tab.
 */
package com.alreto.intermedio.ui.bottom_navigation_bar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BottomNavigationBarViewModel : ViewModel() {
    sealed class UiModel {
        class Content(val selectedTab: TabOption) : UiModel()
    }

    enum class TabOption {
        NONE,
        HOME,
        LINES,
        FARES,
        PROFILE,
        OTHER
    }

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() {
            // The default is applied only while the value is null, so a tab chosen before the
            // first read is kept.
            if (_model.value == null) {
                getDefaultViewModel()
            }
            return _model
        }

    private fun getDefaultViewModel() {
        _model.value = UiModel.Content(selectedTab = TabOption.HOME)
    }

    fun onHomeTabPressed() {
        _model.value = UiModel.Content(selectedTab = TabOption.HOME)
    }

    fun onLinesTabPressed() {
        _model.value = UiModel.Content(selectedTab = TabOption.LINES)
    }

    fun onFaresTabPressed() {
        _model.value = UiModel.Content(selectedTab = TabOption.FARES)
    }

    fun onProfileTabPressed() {
        _model.value = UiModel.Content(selectedTab = TabOption.PROFILE)
    }

    /**
     * Accepts any option, including NONE and OTHER, which no dedicated press handler sets.
     */
    fun onTabSelected(selectedTab: TabOption) {
        _model.value = UiModel.Content(selectedTab = selectedTab)
    }
}
