/*
 * Callback that takes deviceId, deviceName, so and password strings and returns nothing.
 */
package com.alreto.intermedio.ui.drop_account

interface OnDeleteAccountPerformOperation {

    fun performDeleteAccount(deviceId: String, deviceName: String, so: String, password: String)
}
