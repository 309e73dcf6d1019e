/*
 * Holds the header's display state as one LiveData of UiModel.Content, filled with defaults on the
 * first read of model. onNewConfig replaces the whole state from a HeaderConfig. The four
 * line-type button handlers each register an analytics event through RegisterEvent and then copy
 * the current content with a new selectedLineType. These handlers assume a Content value is
 * already set, either by reading model or by calling onNewConfig first.
 */
package com.alreto.intermedio.ui.header

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.usecases.RegisterEvent
import kotlinx.coroutines.launch

class HeaderViewModel(
    private val registerEvent: RegisterEvent,
) : ViewModel() {
    /**
     * Backing state: only this class writes it, and outside code sees it through the read-only
     * model.
     */
    private val _model = MutableLiveData<UiModel>()
    /**
     * Each read checks for null, but only a null value is replaced, so state set by onNewConfig or
     * by a button press is kept.
     */
    val model: LiveData<UiModel>
        get() {
            if (_model.value == null) {
                // Defaults: logo, menu and header bar shown, no back button, no title or line
                // types, and selection NONE.
                _model.value =
                    UiModel.Content(
                        showQroLogo = true,
                        showBackButton = false,
                        title = null,
                        titleTextSize = null,
                        lineTypeIds = emptyList(),
                        selectedLineType = LineTypeOption.NONE,
                        inStopFragment = false,
                        userIsLoggedIn = false,
                        favourite = false,
                        showMenu = true,
                        showHeader = null,
                        showHeaderBar = true,
                        changeHeaderPadding = false,
                        hideHeader = false,
                        defaultToolbarBehavior = false,
                        newHeader = false
                    )
            }
            return _model
        }

    /**
     * Replaces every field at once, so a selection made earlier by a button press is overwritten
     * by config.selectedLineType. The config's modeNewHeader becomes newHeader.
     */
    fun onNewConfig(config: HeaderConfig) {
        _model.value =
            UiModel.Content(
                showQroLogo = config.showQroLogo,
                showBackButton = config.showBackButton,
                title = config.title,
                titleTextSize = config.titleTextSize,
                lineTypeIds = config.lineTypeIds,
                selectedLineType = config.selectedLineType,
                inStopFragment = config.inStopFragment,
                userIsLoggedIn = config.userIsLoggedIn,
                favourite = config.favourite,
                showMenu = config.showMenu,
                showHeader = config.showHeader,
                showHeaderBar = config.showHeaderBar,
                changeHeaderPadding = config.changeHeaderPadding,
                hideHeader = config.hideHeader,
                defaultToolbarBehavior = config.defaultToolbarBehavior,
                newHeader = config.modeNewHeader,
            )
    }

    fun onAllLineTypeButtonPressed() {
        // The event is registered first, and the selection changes only after registerEvent
        // returns inside the same coroutine.
        viewModelScope.launch {
            registerEvent(
                event = AnalyticsDataSource.EventType.SELECT_CONTENT.type,
                param = AnalyticsDataSource.Params.CONTENT_TYPE_ITEM_ID.param,
                value = HeaderFirebaseEventValue.ALL.value,
            )

            // copy keeps every other field and changes only the selection. For example, after a
            // BUS press, a Content with selection NONE becomes the same Content with selection
            // ALL.
            _model.value = (_model.value as UiModel.Content).copy(
                selectedLineType = LineTypeOption.ALL
            )
        }
    }

    fun onBusLineTypeButtonPressed() {
        viewModelScope.launch {
            registerEvent(
                event = AnalyticsDataSource.EventType.SELECT_CONTENT.type,
                param = AnalyticsDataSource.Params.CONTENT_TYPE_ITEM_ID.param,
                value = HeaderFirebaseEventValue.BUS.value,
            )
            _model.value = (_model.value as UiModel.Content).copy(
                selectedLineType = LineTypeOption.BUS
            )
        }
    }

    fun onUndergroundLineTypeButtonPressed() {
        viewModelScope.launch {
            registerEvent(
                event = AnalyticsDataSource.EventType.SELECT_CONTENT.type,
                param = AnalyticsDataSource.Params.CONTENT_TYPE_ITEM_ID.param,
                value = HeaderFirebaseEventValue.UNDERGROUND.value,
            )
            _model.value = (_model.value as UiModel.Content).copy(
                selectedLineType = LineTypeOption.UNDERGROUND
            )
        }
    }

    fun onOtherLineTypeButtonPressed() {
        viewModelScope.launch {
            registerEvent(
                event = AnalyticsDataSource.EventType.SELECT_CONTENT.type,
                param = AnalyticsDataSource.Params.CONTENT_TYPE_ITEM_ID.param,
                value = HeaderFirebaseEventValue.OTHER.value,
            )
            _model.value = (_model.value as UiModel.Content).copy(
                selectedLineType = LineTypeOption.OTHER
            )
        }
    }

    /**
     * Content is the only subclass declared here.
     */
    sealed class UiModel {
        /**
         * showHeaderBar is the only field with a default (true). Every other field must be passed
         * by onNewConfig and the lazy default.
         */
        data class Content(
            val showQroLogo: Boolean,
            val showBackButton: Boolean,
            val title: String?,
            val titleTextSize: HeaderTextSize?,
            val lineTypeIds: List<Int>,
            val selectedLineType: LineTypeOption,
            val inStopFragment: Boolean,
            val userIsLoggedIn: Boolean,
            val favourite: Boolean,
            val showMenu: Boolean,
            val showHeader: Drawable?,
            val showHeaderBar: Boolean = true,
            val changeHeaderPadding: Boolean,
            val hideHeader: Boolean,
            val defaultToolbarBehavior: Boolean,
            val newHeader: Boolean

        ) : UiModel()
    }

    /**
     * NONE is the selection before any button press. The other values map one-to-one to the four
     * button handlers.
     */
    enum class LineTypeOption {
        NONE,
        ALL,
        BUS,
        UNDERGROUND,
        OTHER,
    }

    /**
     * titleTextSize is nullable in Content, and the default state leaves it null.
     */
    enum class HeaderTextSize {
        BIG,
        NORMAL
    }

    /**
     * Each value string is sent as the analytics value by the matching button handler, under the
     * SELECT_CONTENT event and the CONTENT_TYPE_ITEM_ID parameter.
     */
    enum class HeaderFirebaseEventValue(val value: String) {
        ALL("Líneas-Todos"),
        BUS("Líneas-Autobús"),
        UNDERGROUND("Líneas-Metro"),
        OTHER("Líneas-Otros"),
    }
}
