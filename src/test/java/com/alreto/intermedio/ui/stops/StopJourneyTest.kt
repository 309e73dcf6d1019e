package com.alreto.intermedio.ui.stops

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.domain.common.TimeOption
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.lines.waitForList
import com.alreto.intermedio.ui.lines.waitUntil
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.koin.core.context.stopKoin
import stubserver.StandInServer

/**
 * J7, J10: the home search opens a stop on its line, with the stand-in's arrivals, and the header's
 * star stores it as a favourite; the home search opens a line; the stops screen lists the stops
 * around the user.
 */
@RunWith(RobolectricTestRunner::class)
class StopJourneyTest {

    @Before
    fun startServer() {
        StandInServer.start(18080)
    }

    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun theHomeSearchOpensAStopWithItsLinesArrivalsAndTheStarStoresTheFavourite() {
        val (activity, nav) = startWithStops()
        // Android starts WorkManager from the manifest at launch; Robolectric does not.
        if (!WorkManager.isInitialized()) WorkManager.initialize(activity.application, Configuration.Builder().build())
        val koin = GlobalContext.get().koin
        runBlocking { koin.get<UserRepository>().saveLoggedInUser(User(idUser = "1", email = "demo@example.com")) }
        // The stop lists first, then the search entry of the same name.
        search(activity, "plaza", "Plaza Mayor", "Plaza Mayor").itemView.requireViewById<View>(R.id.llViewSearchEntry).performClick()
        waitUntil { nav.currentDestination?.id == R.id.navigation_stop }
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("id_stop"))
        // Line 101 leaves Plaza Mayor every 12 minutes: the stand-in's next three buses, the soonest
        // first, less one that is at the stop this very minute.
        waitUntil { (activity.findViewById<RecyclerView>(R.id.rvProximosPasos)?.adapter?.itemCount ?: 0) >= 2 }
        val minutes = (activity.requireViewById<RecyclerView>(R.id.rvProximosPasos).adapter as ProximosPasosRVAdapter).trafficsList.map { it.minutesArrive }
        assertEquals(minutes.sorted(), minutes)
        assertTrue(minutes.all { it >= 1 })
        assertEquals("Plaza Mayor", activity.requireViewById<TextView>(R.id.tvStopName).text.toString())

        val star = activity.requireViewById<View>(R.id.ibFavourite)
        val favourites = koin.get<FavouriteStopRepository>()
        star.performClick()
        waitUntil { runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)?.favourite == true } }
        // The second press updates the same row instead of adding one.
        val id = runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)!!.idFavouriteStop }
        star.performClick()
        waitUntil { runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)?.favourite == false } }
        assertEquals(id, runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)!!.idFavouriteStop })
    }

    @Test
    fun theHomeSearchOpensALine() {
        val (activity, nav) = startWithStops()
        search(activity, "201", "Línea 201 Muelle Viejo - Playa Azul").itemView.requireViewById<View>(R.id.llViewSearchEntry).performClick()
        waitUntil { nav.currentDestination?.id == R.id.navigation_line }
        assertEquals(201, nav.currentBackStackEntry!!.arguments!!.getInt("id_line"))
        // The line's route opens with its name and stops.
        activity.waitForList(R.id.rvRoutes, 1).findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.clLine).performClick()
        waitUntil { activity.requireViewById<TextView>(R.id.tvRouteName).text.toString() == "Muelle Viejo - Playa Azul" }
        activity.requireViewById<View>(R.id.bStops).performClick()
        activity.waitForList(R.id.rvRouteStops, 2)
    }

    @Test
    fun theHomeSearchMatchesAQueryWithAnAccent() {
        val (activity, _) = startWithStops()
        search(activity, "línea 201", "Línea 201 Muelle Viejo - Playa Azul")
    }

    /** The app started, with the stand-in's stops kept on the device as the home screen stores them. */
    private fun startWithStops(): Pair<MainActivity, NavController> {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = GlobalContext.get().koin.get<IntermedioDatabase>().stopsHomeDao()
        waitUntil { var stops = 0; Thread { stops = dao.countStopHome() }.apply { start(); join() }; stops > 0 }
        return activity to (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /** Types [text] in the home searcher until its first rows are [first]; returns the first row. */
    private fun search(activity: MainActivity, text: String, vararg first: String): RecyclerView.ViewHolder {
        val results = activity.requireViewById<RecyclerView>(R.id.lista_paradasrutas)
        fun names(): List<String> = results.run {
            measure(0, 0)
            layout(0, 0, 1000, 2000)
            (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.tvSearchImageName).text.toString() }
        }
        waitUntil {
            activity.requireViewById<EditText>(R.id.actvSearchEntries).setText(text)
            names().take(first.size) == first.toList()
        }
        return results.findViewHolderForAdapterPosition(0)!!
    }

    @Test
    fun theStopsScreenListsTheStopsAroundTheUserAndOpensOne() {
        val (activity, nav) = startWithStops()
        // No screen of the app leads here; it opens by its destination. Without a location fix the
        // user stands at the app's default place, about 500 m from Terminal Norte and km from the rest.
        nav.navigate(R.id.navigation_stops)
        val closest = activity.waitForList(R.id.rvClosestStops, 1)
        assertEquals(listOf("Terminal Norte"), (closest.adapter as ClosestStopsAdapter).stopsList.map { it.name })
        closest.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { nav.currentDestination?.id == R.id.navigation_stop }
        assertEquals(4, nav.currentBackStackEntry!!.arguments!!.getInt("id_stop"))
    }

    @Test
    fun aDestinationPickedWhileTheTimesReloadFiltersThem() {
        val (activity, nav) = startWithStops()
        nav.navigate(R.id.navigation_stop, bundleOf("id_stop" to 1, "id_line" to 101, "idRoute" to ""))
        waitUntil { (activity.findViewById<RecyclerView>(R.id.rvProximosPasos)?.adapter?.itemCount ?: 0) >= 2 }
        // The last departure is asked for, and while it loads the line's destination is picked.
        val times = activity.requireViewById<Spinner>(R.id.spTimeSelection)
        times.onItemSelectedListener!!.onItemSelected(times, null, TimeOption.LAST_DEPARTURE.ordinal, 0)
        activity.requireViewById<View>(R.id.bDestination).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val destination = activity.requireViewById<TextView>(R.id.bDestination)
        waitUntil { destination.text.toString() == "101-Plaza Mayor-Terminal Norte" }
        val traffics = (activity.requireViewById<RecyclerView>(R.id.rvProximosPasos).adapter as ProximosPasosRVAdapter).trafficsList
        assertTrue(traffics.all { it.desBusLine == "101-Plaza Mayor-Terminal Norte" })
    }
}
