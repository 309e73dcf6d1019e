package com.alreto.intermedio.ui.topup

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.EncryptUtils
import com.alreto.intermedio.ui.fares.FaresFragmentDirections
import com.alreto.intermedio.ui.idle
import com.alreto.intermedio.ui.idleUntil
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import android.view.View

internal const val EMAIL = "demo@example.com"
internal const val PASSWORD = "Demo1234!"

internal val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** Signs the seeded user in through the app's own repository, then starts the app on the Fares tab. */
internal fun startSignedInOnFares(): MainActivity {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    // Signed in once the app's own start-up is through.
    val users = GlobalContext.get().koin.get<UserRepository>()
    runBlocking {
        val (cipherType, key) = users.requestCipherData()
        val (_, user) = users.doIntermedioLogin(
            EMAIL, PASSWORD, EncryptUtils.encrypt(PASSWORD, key), cipherType, "test-device", "Robolectric", "Android"
        )
        users.saveLoggedInUser(user!!)
    }
    // The Fares tab; a tap made while Home is still loading may be lost.
    idleUntil {
        activity.requireViewById<View>(R.id.llFares).performClick()
        idle()
        activity.navController.currentDestination?.id == R.id.navigation_fares
    }
    return activity
}

/** The Fares tab's Top up for a signed-in user without a linked wallet. */
internal fun MainActivity.openWalletLink() {
    navController.navigate(FaresFragmentDirections.actionNavigationFaresToRequestPasswordElmemex())
    idleUntil { navController.currentDestination?.id == R.id.requestPasswordElmemex }
}
