package com.alreto.intermedio.ui.common

/**
 * A value sent once through LiveData: observers take it with getContentIfNotHandled, which gives
 * it to the first caller only.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
