/*
 * Process-wide singleton list of BackPressed listeners; notifyImageButtonClicked calls onclick on
 * each one in insertion order.
 */
package com.example.common.common

object ImageButtonEventDispatcher {
    private val listeners = mutableListOf<BackPressed>()

    fun addListener(listener: BackPressed) {
        listeners.add(listener)
    }

    fun removeListener(listener: BackPressed) {
        listeners.remove(listener)
    }

    fun notifyImageButtonClicked() {
        listeners.forEach { it.onclick() }
    }
}
