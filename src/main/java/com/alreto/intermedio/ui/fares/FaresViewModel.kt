/*
 * Backs the fare reload screen by logging analytics taps and screen views through registerEvent,
 * loading the logged-in user into state once at construction, and emitting navigation outcomes as
 * Event-wrapped values. Each action runs in viewModelScope, so work is cancelled when the
 * ViewModel is cleared.
 */
package com.alreto.intermedio.ui.fares

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.domain.User
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import kotlinx.coroutines.launch

class FaresViewModel(
    private val registerEvent: RegisterEvent,
    private val getLoggedInUser: GetLoggedInUser
) : ViewModel(){
    private val _uievent = MutableLiveData<Event<UiModel>>()
    val uievent: LiveData<Event<UiModel>> = _uievent

    /**
     * Carries accreditation outcomes; each emitter uses postValue, so several posts before the
     * main thread runs deliver only the last.
     */
    private val _event = MutableLiveData<Event<Events>>()
    val event: LiveData<Event<Events>> = _event

    private val _uimodel = MutableLiveData<UiModel>()
    val uimodel: LiveData<UiModel> = _uimodel

    fun onKnowMoreClicked(){
        viewModelScope.launch {
            registerEvent(AnalyticsDataSource.EventType.SECCION_RECARGAS.type,
                AnalyticsDataSource.Params.CLICK_DETAIL.param,
                AnalyticsDataSource.Recargas.CONOCE_MAS_DE_TU_TARJETA_AHORROBUS.msg
            )
        }
    }

    fun onLocateReloadCenterClicked(){
        viewModelScope.launch {
            registerEvent(AnalyticsDataSource.EventType.SECCION_RECARGAS.type,
                AnalyticsDataSource.Params.CLICK_DETAIL.param,
                AnalyticsDataSource.Recargas.LOCALIZAR_CENTROS_DE_RECARGA.msg
            )
        }
    }

    fun onReloadScreenShowed(){
        viewModelScope.launch {
            // Screen views use the generic screen_view/screen_name pair instead of the section
            // event type used by the click handlers.
            registerEvent("screen_view",
                "screen_name",
                AnalyticsDataSource.Recargas.RECARGA.msg
            )
        }
    }

    /**
     * Publishes the user both as lasting state in uimodel and as a wrapped one-shot in uievent.
     * Setting value directly is allowed because viewModelScope runs on the main dispatcher.
     */
    private fun getDefaultUiModel() {
        viewModelScope.launch {
            _uimodel.value = UiModel.Content(user = getLoggedInUser())
            _uievent.value = Event(UiModel.Content(user = getLoggedInUser()))
        }
    }

    fun makeErrorAccreditation(){
        viewModelScope.launch {
            _event.postValue(Event(Events.ErrorAccreditation))
        }
    }

    fun goToAccreditation(amount: Amount){
        viewModelScope.launch {
            _event.postValue(Event(Events.OnMakeAcreditation(amount = amount)))
        }
    }

    fun normalFlow(){
        viewModelScope.launch {
            _event.postValue(Event(Events.NormalFlow))
        }
    }

    /**
     * Placed after the LiveData fields so they are already initialised when getDefaultUiModel
     * writes to them; moving it above would hit null backing fields.
     */
    init {
        getDefaultUiModel()
    }

    sealed class UiModel{
        /**
         * The user is nullable, so observers must handle Content without a user.
         */
        data class Content(val user: User?): UiModel()
    }

    sealed class Events{
        object ErrorAccreditation : Events()
        data class OnMakeAcreditation(val amount: Amount) : Events()
        object NormalFlow : Events()
    }

}
