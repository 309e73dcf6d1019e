/*
 * Bundles an emailed verification code with the id and name of the device.
 */
package com.example.domain

data class CodeVerification (
        val emailCode: String,
        val deviceId: String,
        val deviceName: String
)
