/*
 * Checks under Robolectric that MainActivity, once set up, answers a connectivity broadcast sent
 * while there is no active network by showing the no_connection toast. Firebase's init provider is
 * set up before the activity is built, and Koin is stopped after the test.
 */
package com.alreto.intermedio.data.server.network_monitor

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConnectivityBroadcastReceiverTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun losingTheNetworkTellsTheUserThereIsNoConnection() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With the active network cleared, the receiver finds the device offline when the
        // broadcast arrives.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // setPackage limits the intent to the app's own receivers. The main looper is then idled
        // so the receiver runs and posts its toast before the assertion reads it.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(activity.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast())
    }
}
