/*
 * Turns button presses into one-shot navigation requests: each handler wraps an Events object in
 * Event and publishes it through LiveData for the fragment to observe.
 */
package com.example.featureloginhome.ui.uii

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.librarynavigation.utils.Event
import javax.inject.Inject

class LoginFrontUrbanoViewModel @Inject constructor() : ViewModel() {

    sealed class Events {
        object NavigateToSignUpFragment : Events()
        object NavigateToLogInFragment : Events()
    }

    /**
     * Setting value must happen on the main thread.
     */
    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> = _eventEmiter

    fun onSignUpPressed() {
        _eventEmiter.value = Event(Events.NavigateToSignUpFragment)
    }

    fun onLogInPressed() {
        _eventEmiter.value = Event(Events.NavigateToLogInFragment)
    }

}
