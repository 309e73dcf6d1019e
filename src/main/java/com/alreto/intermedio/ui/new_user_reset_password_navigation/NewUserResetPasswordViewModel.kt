/*
 * Holds a navigation event for the reset-password screen: pressing continue wraps an event and
 * posts it to LiveData, which observers read through the read-only property.
 */
package com.alreto.intermedio.ui.new_user_reset_password_navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.librarynavigation.utils.Event

class NewUserResetPasswordViewModel : ViewModel() {


    sealed class Events(){
        object NavigateToResetPasswordFragment:Events()
    }


    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter:LiveData<Event<Events>> = _eventEmiter


    fun onContinuePressed(){
        // Assigning value must happen on the main thread.
        _eventEmiter.value = Event(Events.NavigateToResetPasswordFragment)
    }
}
