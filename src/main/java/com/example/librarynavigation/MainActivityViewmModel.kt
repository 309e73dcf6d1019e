package com.example.librarynavigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.librarynavigation.utils.Event
import javax.inject.Inject

/**
 * State of MainActivityFlow's header (title, whether it shows, progress as part of total) as the
 * screens report it, and the back requests they send with their own name.
 */
class MainActivityViewmModel @Inject constructor() : ViewModel() {

    data class Header(val title: String, val visible: Boolean, val part: Int, val total: Int)

    private val _header = MutableLiveData<Header>()
    val header: LiveData<Header> get() = _header

    private val _back = MutableLiveData<Event<String>>()
    val back: LiveData<Event<String>> get() = _back

    /** total 0 means the screen shows no progress. */
    fun onScreenChanged(title: String, visible: Boolean, part: Int = 0, total: Int = 0) {
        _header.value = Header(title, visible, part, total)
    }

    fun onBackFrom(screen: String) {
        _back.value = Event(screen)
    }
}
