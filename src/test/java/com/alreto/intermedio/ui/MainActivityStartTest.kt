/*
 * Checks how MainActivity starts and how it handles tabs under Robolectric. The first test asserts
 * that the activity opens on navigation_home with HomeFragment as the primary fragment, and that
 * the header and the bottom bar are shown. The second test goes from the Lines tab into a
 * macroregion and then a route, presses the Lines tab again, and expects the tab's own screen with
 * home just beneath it on the back stack. Koin is stopped after each test.
 */
package com.alreto.intermedio.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarFragment
import com.alreto.intermedio.ui.header.HeaderFragment
import com.alreto.intermedio.ui.home.HomeFragment
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.alreto.intermedio.ui.lines.waitForList
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun mainActivityOpensOnHomeWithHeaderAndBottomBar() {
        // Android starts the manifest's providers at launch; Robolectric only on demand.
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The nav host, the header and the bottom bar are separate fragments, found by their
        // container ids in the activity's fragment manager.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_home, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is HomeFragment)
        val header = activity.supportFragmentManager.findFragmentById(R.id.header_fragment) as HeaderFragment
        val bottomBar = activity.supportFragmentManager.findFragmentById(R.id.bottom_navigation_bar_fragment)
            as BottomNavigationBarFragment
        // isShown is true only when the view and all of its ancestors are visible.
        assertTrue(header.requireView().isShown)
        assertTrue(bottomBar.requireView().isShown)
    }

    @Test
    fun aTabPressedOnADeepScreenOfItsOwnGoesBackToItsScreen() {
        // This test needs the server for the line lists, and the finally block stops the server
        // even when an assertion fails.
        StandInServer.start(18080)
        try {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            activity.requireViewById<View>(R.id.llLines).performClick()
            // Row 1 of the lines list opens a macroregion's lines, and row 0 of that list opens a
            // route screen.
            activity.waitForList(R.id.rvLines, 2).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            activity.waitForList(R.id.rvLinesInMacroregion, 2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals(R.id.navigation_route, nav.currentDestination?.id)

            // Pressing Lines on the route screen must go back to the tab's own screen,
            // navigation_maps, rather than push a new copy on top of the route.
            activity.requireViewById<View>(R.id.llLines).performClick()
            activity.waitForList(R.id.rvLines, 2)
            assertEquals(R.id.navigation_maps, nav.currentDestination?.id)
            assertEquals(R.id.navigation_home, nav.previousBackStackEntry?.destination?.id)
        } finally {
            StandInServer.stop()
        }
    }
}
