/*
 * Turns a sign-up press into an observable value: the email is wrapped in an Event and posted to
 * successEmail from a coroutine in viewModelScope.
 */
package com.example.featureloginscreen.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.librarynavigation.utils.Event
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    private val _successEmail = MutableLiveData<Event<String>>()
    val successEmail: LiveData<Event<String>> = _successEmail

    fun onSignUpButtonPressed(email: String) {
        viewModelScope.launch {
            _successEmail.postValue(Event(email))
        }
    }

}
