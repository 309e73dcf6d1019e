/*
 * Declares one synchronous check of whether the device currently has a connection.
 */
package com.alreto.intermedio.data.server.network_monitor

interface NetworkMonitor {
    fun isConnected(): Boolean
}
