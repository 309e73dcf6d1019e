/*
 * Turns connectivity broadcasts into a LiveData flag. Each received intent queries the active
 * network and posts whether it is connected or connecting, and readers observe that flag through
 * model.
 */
package com.alreto.intermedio.data.server.network_monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ConnectivityBroadcastReceiver() : BroadcastReceiver() {
    private val _model : MutableLiveData<Boolean> = MutableLiveData()
    val model: LiveData<Boolean>
        get() {
            // Before any broadcast arrives the flag is null, so the first read seeds it with true;
            // later broadcasts overwrite it.
            if(_model.value == null) {
                _model.value = true
            }
            return _model
        }

    override fun onReceive(context: Context?, intent: Intent)
    {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting

        _model.value = isConnected

    }
}
