package com.example.featurepasslogin.ui.common

import android.content.Context
import android.net.ConnectivityManager
import com.example.data.server.NetworkMonitor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reads the active network from the system on every call; a network still connecting counts as
 * online.
 */
class LiveNetworkMonitor @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : NetworkMonitor {

    override fun isConnected(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnectedOrConnecting == true
    }
}
