/*
 * Turns connectivity-change broadcasts into an observable Boolean. onReceive asks
 * ConnectivityManager for the active network and writes the result into a LiveData, which
 * observers read through model.
 */
package com.alreto.intermedio.server

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ConnectivityBroadcastReceiver : BroadcastReceiver() {

    // Create a new MutableLiveData
    private val _model = MutableLiveData<Boolean>()

    // Exposed read-only; reports connected until the first broadcast arrives
    val model: LiveData<Boolean>
        get() {
            if (_model.value == null) {
                _model.value = true
            }
            return _model
        }

    override fun onReceive(context: Context?, intent: Intent) {
        // A null context or a missing service leaves cm null, so the result ends up false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
        // No active network, or one that is neither connected nor connecting, yields false.
        _model.value = activeNetwork?.isConnectedOrConnecting == true
    }
}
