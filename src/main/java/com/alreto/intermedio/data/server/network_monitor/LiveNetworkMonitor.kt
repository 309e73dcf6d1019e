package com.alreto.intermedio.data.server.network_monitor

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads the connectivity state at each call, with the same rule as ConnectivityBroadcastReceiver:
 * an active network that is connected or connecting counts as connected.
 */
class LiveNetworkMonitor(private val context: Context) : NetworkMonitor {
    override fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }
}
