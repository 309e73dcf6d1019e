/*
 * Single-method callback that hands a string value to its implementer.
 */
package com.example.common.common

interface NavigationManager {
    fun navigationManager(value: String)
}
