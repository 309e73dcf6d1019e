/*
 * Calls MyFirebaseMessagingService.onMessageReceived directly under Robolectric, with
 * RemoteMessage objects built from a Bundle, and reads what was posted through the shadow
 * NotificationManager. The push setting written by SetPushNotificationsEnabled, taken from Koin,
 * decides whether a message posts a notification. A third test runs the topic subscribe and
 * unsubscribe calls of PushNotificationsRepository. Firebase's init provider is set up at the
 * start of each test, before anything is taken from Koin, and Koin is stopped after each test.
 */
package com.alreto.intermedio.data.server.push_notifications

import android.app.Notification
import android.content.Context
import android.os.Bundle
import com.alreto.intermedio.data.repository.PushNotificationsRepository
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.usecases.SetPushNotificationsEnabled
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun aMessageShowsANotificationThatOpensMainActivityOnlyWhilePushIsEnabled() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        val setPushNotificationsEnabled = GlobalContext.get().koin.get<SetPushNotificationsEnabled>()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The gcm.n.* keys are the ones Firebase Messaging reads a notification payload from, so
        // this message carries a title and a body.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Servicio")
            // The body holds HTML tags, and the expected text below has none, so the service shows
            // the body as formatted text rather than as raw markup.
            putString("gcm.n.body", "Ruta 5 con <b>desvío</b>")
        })

        // With push off, the same message posts nothing. The count can be read straight away
        // because onMessageReceived runs on the test thread.
        setPushNotificationsEnabled(false)
        service.onMessageReceived(message)
        assertEquals(0, notifications.allNotifications.size)

        setPushNotificationsEnabled(true)
        service.onMessageReceived(message)
        // single() fails unless there is exactly one notification, so the call made while push was
        // off must have posted none.
        val notification = notifications.allNotifications.single()
        assertEquals("Servicio", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Ruta 5 con desvío", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Tapping the notification must open MainActivity.
        assertEquals(
            MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component?.className
        )
    }

    @Test
    fun aMessageWithABodyButNoTitleIsStillShown() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        // Push is switched on explicitly, so this test does not rely on the stored default.
        GlobalContext.get().koin.get<SetPushNotificationsEnabled>()(true)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        // Only the body key is set, and the notification must still show that text.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Ruta 5 con desvío")
        }))
        val notification = notifications.allNotifications.single()
        assertEquals("Ruta 5 con desvío", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun theGeneralTopicIsSubscribedAndUnsubscribedThroughFirebaseMessaging() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val pushNotifications = GlobalContext.get().koin.get<PushNotificationsRepository>()
        runBlocking {
            // Both calls go through Firebase Messaging under Robolectric and each must return
            // true.
            assertTrue(pushNotifications.subscribeToGeneralTopic())
            assertTrue(pushNotifications.unsubscribeFromGeneralTopic())
        }
    }
}
