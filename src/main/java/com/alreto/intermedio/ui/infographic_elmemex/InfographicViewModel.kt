/*
 * Turns screen actions into navigation and download events sent through one LiveData stream. Each
 * public method launches a coroutine in viewModelScope and posts a single Events value wrapped in
 * Event. The two URL methods first call a use case, passing the language flag through. The view
 * observes event and reacts to each Events subclass.
 */
package com.alreto.intermedio.ui.infographic_elmemex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.Amount
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.GetInfographicURL
import com.alreto.intermedio.usecases.GetInfographicUrlDownload
import kotlinx.coroutines.launch

class InfographicViewModel(
    private val getInfographicURL: GetInfographicURL,
    private val getInfographicUrlDownload: GetInfographicUrlDownload,
) : ViewModel() {
    /**
     * postValue hands values to the main thread, so several posts before delivery may leave
     * observers seeing only the last.
     */
    private val _event: MutableLiveData<Event<Events>> = MutableLiveData()
    val event: LiveData<Event<Events>>
        get() = _event

    sealed class Events {
        object OnCheckAccreditation : Events()
        object WithOutPending : Events()
        data class GoToAccreditation(val amount: Amount) : Events()
        data class GoToInfographicWeb(val url: String) : Events()
        data class DownloadPDF(val url: String) : Events()
        object ErrorAccreditation : Events()
    }

    /**
     * Starts at 1000.0, and nothing in this class changes it.
     */
    val maxAmount = MutableLiveData(1000.0)

    fun onCheckAccreditations() {
        viewModelScope.launch {
            _event.postValue(Event(Events.OnCheckAccreditation))
        }
    }

    fun normalFlow() {
        viewModelScope.launch {
            _event.postValue(Event(Events.WithOutPending))
        }
    }

    fun goToAccreditation(amount: Amount) {
        viewModelScope.launch {
            _event.postValue(Event(Events.GoToAccreditation(amount)))
        }
    }

    fun goToInfographicWebView(spanish: Boolean) {
        viewModelScope.launch {
            // Suspends until the use case returns, so the event is posted only after a URL exists.
            val url = getInfographicURL(spanish)
            _event.postValue(Event(Events.GoToInfographicWeb(url)))
        }
    }

    fun getPDF(spanish: Boolean) {
        viewModelScope.launch {
            val url = getInfographicUrlDownload(spanish)
            _event.postValue(Event(Events.DownloadPDF(url)))
        }
    }

    fun makeErrorAccreditation() {
        viewModelScope.launch {
            _event.postValue(Event(Events.ErrorAccreditation))
        }
    }
}
