package com.example.featureinstructionspass.utils

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        // A null event, or a null result from getContentIfNotHandled, skips the callback.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
