/*
 * Stores the push-notification setting in shared preferences. Each read and write of the property
 * goes straight through SharedPreferencesUtils with the held context, and this class keeps no copy
 * of the value.
 */
package com.alreto.intermedio.data.database.datasources

import android.content.Context
import com.alreto.intermedio.data.source.PushNotificationsLocalDataSource
import com.alreto.intermedio.ui.common.SharedPreferencesUtils

class PushNotificationsSharedPreferencesDataSource(private val context: Context) : PushNotificationsLocalDataSource {
    override var pushNotificationsAreEnabled: Boolean
        get() = SharedPreferencesUtils.getPushNotificationsAreEnabled(context)
        set(enabled) {
        SharedPreferencesUtils.setPushNotificationsAreEnabled(context, enabled)
    }
}
