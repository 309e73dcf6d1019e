/*
 * Declares one callback taking four strings: deviceId, deviceName, so and password.
 */
package com.example.featuredeleteaccountsfinx.interfaces

interface OnDeleteAccountPerformOperation {
    fun performDeleteAccount(
        deviceId: String,
        deviceName: String,
        so: String,
        password: String,
    )
}
