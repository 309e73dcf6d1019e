package com.example.data.server

/**
 * Tells the network stack whether the device is online right now.
 */
interface NetworkMonitorR {
    fun isConnected(): Boolean
}
