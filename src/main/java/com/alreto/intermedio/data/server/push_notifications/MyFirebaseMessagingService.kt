/*
 * Receives Firebase push messages. When the user's setting allows, each message that carries a
 * notification payload is shown as a system notification that opens MainActivity. The enabled
 * check is resolved from the Koin root scope for each message. The coroutine scope, delegated to
 * Scope.Impl on the main dispatcher, starts in init and is destroyed in onDestroy before the
 * superclass cleans up.
 */
package com.alreto.intermedio.data.server.push_notifications

import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.Scope
import com.alreto.intermedio.usecases.GetPushNotificationsAreEnabled

import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.android.getKoin

class MyFirebaseMessagingService : FirebaseMessagingService(), Scope by Scope.Impl(Dispatchers.Main) {

    init {
        initScope()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val remoteNotification: RemoteMessage.Notification? = remoteMessage.notification
        // Data-only messages have no notification part and are ignored.
        remoteNotification?.let { notification ->
            val getPushNotificationsAreEnabled: Lazy<GetPushNotificationsAreEnabled> =
                    lazy { getKoin().rootScope.get() }
            if(getPushNotificationsAreEnabled.value.invoke()) {
                // From Android 12 (API level S) a PendingIntent must declare its mutability, so
                // FLAG_MUTABLE is passed there; older versions get no flags.
                val pendingFlag =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_MUTABLE
                        else
                            0

                val applicationContext = applicationContext
                val mainActivityIntent = Intent(applicationContext, MainActivity::class.java)
                mainActivityIntent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                // Every message uses request code 0 with the same intent, so all notifications
                // resolve to the same PendingIntent.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    applicationContext, 0, mainActivityIntent, pendingFlag
                )

                val notificationManager = NotificationManager(applicationContext)
                // A missing title or body is shown as empty text.
                notificationManager.showNotification(
                    title = notification.title ?: "",
                    content = notification.body ?: "",
                    pendingIntent
                )
            }
        }
    }
    override fun onNewToken(token: String) {

    }

    override fun onDestroy() {
        destroyScope()
        super.onDestroy()
    }
}
