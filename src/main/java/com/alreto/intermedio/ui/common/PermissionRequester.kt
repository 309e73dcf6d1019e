/*
 * Asks the user for one runtime permission through Dexter and hands the result to a callback: true
 * when granted, false when denied. The result arrives through the listener after the check, not as
 * a return value, so callers must continue their work inside the callback.
 */
package com.alreto.intermedio.ui.common

import android.app.Activity
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener

class PermissionRequester(private val activity: Activity, private val permission: String) {

    fun request(continuation: (allowed: Boolean) -> Unit) {
        Dexter.withActivity(activity)
            .withPermission(permission)
            .withListener(object : BasePermissionListener() {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    continuation(true)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    continuation(false)
                }
            })
            .check()
    }
}
