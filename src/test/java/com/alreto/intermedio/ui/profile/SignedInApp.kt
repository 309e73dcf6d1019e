package com.alreto.intermedio.ui.profile

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.EncryptUtils
import com.alreto.intermedio.usecases.DoIntermedioLogin
import com.alreto.intermedio.usecases.DoIntermedioLogout
import com.alreto.intermedio.usecases.GetAndSaveUserCards
import com.alreto.intermedio.usecases.RequestCipherData
import com.alreto.intermedio.usecases.ResetUserCardsInfo
import com.alreto.intermedio.usecases.SaveLoggedInUser
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Test helper: the demo user signed in through the app's own use cases, and MainActivity started. */
object SignedInApp {
    const val EMAIL = "demo@example.com"
    const val PASS = "Demo1234!"

    val koin get() = GlobalContext.get().koin

    /** The last started activity's controller, to recreate it. */
    lateinit var controller: ActivityController<MainActivity>

    /** The server's answer to a login with [pass], through the app's own use cases. */
    fun login(pass: String): Pair<String, User?> = runBlocking {
        val userRepository = koin.get<UserRepository>()
        val (iv, key) = RequestCipherData(userRepository)()
        DoIntermedioLogin(userRepository)(EMAIL, pass, EncryptUtils.encrypt(pass, key), iv, "test-device", "Robolectric", "Android")
    }

    /** The sign-in screen's steps: whoever was stored before signed out, the user and their cards stored. */
    fun signIn(): String = runBlocking {
        val (code, user) = login(PASS)
        val userRepository = koin.get<UserRepository>()
        DoIntermedioLogout(userRepository)()
        ResetUserCardsInfo(koin.get<CardRepository>())()
        user?.let {
            SaveLoggedInUser(userRepository)(it)
            GetAndSaveUserCards(koin.get<CardRepository>())(it.email)
        }
        code
    }

    /** Signs in and starts the app on the Profile tab. */
    fun startOnProfile(): MainActivity {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
        assertEquals("0", signIn())
        // This version's session: the app does not ask to sign in again.
        RuntimeEnvironment.getApplication().getSharedPreferences("AhorrobusApp", Context.MODE_PRIVATE)
            .edit().putInt("versionCodeLoggin", 20302).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.requireViewById<View>(R.id.llProfile).performClick()
        return activity
    }

    fun screen(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper (and lets the stand-in answer) until [value] gives non-null. */
    fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            runCatching(value).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }
}
