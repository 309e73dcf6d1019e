/*
 * Exposes network connectivity as a LiveData<Boolean>. A receiver for CONNECTIVITY_ACTION is
 * registered in onActive and unregistered in onInactive, so it exists only while observed. Each
 * broadcast checks whether an active network is connected and publishes the result. No value is
 * set until the first broadcast arrives.
 */
package com.example.resourcesdata

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData

class ConnectivityLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isConnected = isConnectedToInternet(context)
            // The value setter needs the main thread, which is where a receiver registered without
            // a handler runs.
            value = isConnected
        }
    }

    override fun onActive() {
        super.onActive()
        registerReceiver()
    }

    override fun onInactive() {
        super.onInactive()
        unregisterReceiver()
    }

    private fun registerReceiver() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(connectivityReceiver, filter)
    }

    private fun unregisterReceiver() {
        context.unregisterReceiver(connectivityReceiver)
    }

    private fun isConnectedToInternet(context: Context?): Boolean {
        // A null context would fail this cast rather than return false.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // No active network counts as disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
