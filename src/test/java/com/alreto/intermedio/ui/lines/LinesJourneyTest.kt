/*
 * Drives MainActivity under Robolectric against a test server on port 18080. The main test goes
 * from the Lines tab through a state's lines and a line's route screen to a stop's arrivals, then
 * back again. Other tests check that a line with no brand name still lists and that the stops tab
 * still opens a stop after recreation. waitUntil and waitForList turn the app's asynchronous
 * loading into blocking steps by idling the main looper until a condition holds.
 */
package com.alreto.intermedio.ui.lines

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.time.Duration

/**
 * J9: the Lines tab, a state's lines, a line's detail with its map and stops tabs, and a stop with
 * the line's arrivals; Back returns through the route and the state's lines to the states.
 */
@RunWith(RobolectricTestRunner::class)
class LinesJourneyTest {

    @Before
    fun startServer() {
        StandInServer.start(18080)
    }

    @After
    fun stop() {
        // Koin is stopped before the server, clearing the global context between tests.
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun linesTabLeadsThroughStateLineAndRouteToAStopAndBack() {
        // Firebase's init provider is set up by hand before the activity is built, so Firebase is
        // initialised by the time the app reaches it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        activity.requireViewById<View>(R.id.llLines).performClick()
        // waitForList demands exactly two states, and the Lines tab stays on the maps destination.
        val states = activity.waitForList(R.id.rvLines, 2)
        assertEquals(R.id.navigation_maps, nav.currentDestination?.id)
        // Sorted by name: Costa Sur, then Valle Central.
        states.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val lines = activity.waitForList(R.id.rvLinesInMacroregion, 2)
        assertEquals(R.id.navigation_lineas_en_macroregion, nav.currentDestination?.id)
        lines.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Navigation happens on the click, but the route's name arrives later, hence the wait.
        assertEquals(R.id.navigation_route, nav.currentDestination?.id)
        waitUntil { activity.requireViewById<TextView>(R.id.tvRouteName).text.isNotEmpty() }
        assertEquals("Plaza Mayor - Terminal Norte", activity.requireViewById<TextView>(R.id.tvRouteName).text.toString())
        activity.requireViewById<View>(R.id.bStops).performClick()
        // The route has four stops; the second row opens stop 2.
        val stops = activity.waitForList(R.id.rvRouteStops, 4)
        stops.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(R.id.navigation_stop, nav.currentDestination?.id)
        assertEquals(2, nav.currentBackStackEntry!!.arguments!!.getInt("id_stop"))
        // Line 101's next buses at Mercado Central, less one at the stop this very minute.
        waitUntil { (activity.findViewById<RecyclerView>(R.id.rvProximosPasos)?.adapter?.itemCount ?: 0) >= 2 }
        // The stop's first refresh, after 30 s, finds its route on the device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // The route name appears only after the looper clock has been moved 30 seconds ahead
        // above.
        waitUntil { activity.requireViewById<TextView>(R.id.tvRoute).text.toString() == "Plaza Mayor - Terminal Norte" }

        // Each back press leaves one screen: the stop, then the route, then the state's lines.
        // Each step is checked by its list reloading.
        activity.requireViewById<View>(R.id.ibHeaderBack).performClick()
        activity.waitForList(R.id.rvRouteStops, 4)
        activity.requireViewById<View>(R.id.ibHeaderBack).performClick()
        activity.waitForList(R.id.rvLinesInMacroregion, 2)
        assertEquals(R.id.navigation_lineas_en_macroregion, nav.currentDestination?.id)
        activity.requireViewById<View>(R.id.ibHeaderBack).performClick()
        activity.waitForList(R.id.rvLines, 2)
        assertEquals(R.id.navigation_maps, nav.currentDestination?.id)
    }

    @Test
    fun aLineWhoseBrandHasNoNameIsListedBesideTheStatesOtherLines() {
        // The line is added before the app starts, so it is in the data the Lines tab loads. The
        // test passes only if the first state's list ends up with exactly two rows.
        StandInServer.addLine("202", "202-Muelle Viejo-Playa Azul", "2", "4", null, 7, 8)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.requireViewById<View>(R.id.llLines).performClick()
        activity.waitForList(R.id.rvLines, 2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.waitForList(R.id.rvLinesInMacroregion, 2)
    }

    @Test
    fun theRouteStopsTabKeepsItsRouteAndOpensAStopAfterTheActivityIsRecreated() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().requireViewById<View>(R.id.llLines).performClick()
        controller.get().waitForList(R.id.rvLines, 2).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        controller.get().waitForList(R.id.rvLinesInMacroregion, 2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { controller.get().requireViewById<TextView>(R.id.tvRouteName).text.isNotEmpty() }
        controller.get().requireViewById<View>(R.id.bStops).performClick()
        controller.get().waitForList(R.id.rvRouteStops, 4)

        // recreate() rebuilds the activity and its fragments from saved state. The stops tab is
        // made anew without newInstance and must recover its route and listener in onCreate.
        val activity = controller.recreate().get()
        activity.waitForList(R.id.rvRouteStops, 4).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.navigation_stop, nav.currentDestination?.id)
        assertEquals(2, nav.currentBackStackEntry!!.arguments!!.getInt("id_stop"))
    }
}

/** Runs the main looper until [done] holds, letting the app's background calls answer. */
fun waitUntil(done: () -> Boolean) {
    // The 15-second limit is wall-clock time, unaffected by the looper's idling.
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        // Each round runs pending main-looper work, and the 20 ms sleep gives background threads
        // time to post their answers.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // check throws IllegalStateException with "timed out" once the limit passes.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * Waits for at least count rows, then asserts exactly count, so extra rows fail the test.
 */
fun MainActivity.waitForList(id: Int, count: Int): RecyclerView {
    waitUntil { (findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) >= count }
    val list = requireViewById<RecyclerView>(id)
    assertEquals(count, list.adapter!!.itemCount)
    // Lays the rows out so that they can be tapped.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    // Without this layout pass the RecyclerView has no view holders, so
    // findViewHolderForAdapterPosition returns null.
    list.layout(0, 0, 1080, 1920)
    return list
}
