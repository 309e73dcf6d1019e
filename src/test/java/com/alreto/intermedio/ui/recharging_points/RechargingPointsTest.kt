package com.alreto.intermedio.ui.recharging_points

import androidx.navigation.fragment.NavHostFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.idleUntil
import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer
import kotlin.concurrent.thread

/** J11: the points near the map's location come from the stand-in, and again once its version changes. */
@RunWith(RobolectricTestRunner::class)
class RechargingPointsTest {

    @Before
    fun startServer() {
        StandInServer.start(18080)
    }

    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
    }

    /** Up to 15 s: these screens wait on the stand-in server. */
    private fun until(condition: () -> Boolean) = idleUntil(750, condition)

    @Test
    fun listsTheStandInsPointsNearTheLocationAndRefreshesThemWhenItsVersionChanges() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        fun shown() = (navHost.childFragmentManager.primaryNavigationFragment as? RechargingPointsFragment)
            ?.rechargingPoints.orEmpty().map { it.name }.toSet()

        // Without the location permission the screen looks around its default place (Puebla's centre).
        navController.navigate(R.id.navigation_recharging_points)
        until { shown().isNotEmpty() }
        assertEquals(setOf("Tienda La Esquina", "Módulo Terminal Norte", "Farmacia del Muelle"), shown())

        // The stand-in gains a point; once the sync period has passed, the screen downloads the
        // new version.
        StandInServer.addRechargingPoint("4", "Papelería Reforma", "1", 19.0480, -98.2020)
        SharedPreferencesUtils.saveRechargingPointsLastSync(activity, System.currentTimeMillis() - 2 * 60 * 60 * 1000)
        navController.popBackStack()
        navController.navigate(R.id.navigation_recharging_points)
        until { "Papelería Reforma" in shown() }
        assertEquals(setOf("Tienda La Esquina", "Módulo Terminal Norte", "Farmacia del Muelle", "Papelería Reforma"), shown())
        var stored = 0
        thread { stored = GlobalContext.get().koin.get<IntermedioDatabase>().rechargingPointDao().count() }.join()
        assertEquals(4, stored)
    }
}
