/*
 * Callback interface; ImageButtonEventDispatcher calls onclick on every registered implementation.
 */
package com.example.common.common

interface BackPressed {
    fun onclick()
}
