/*
 * Drives the profile's "My stops" screen end to end under Robolectric: a favourite stop is made
 * with ToggleStopFavourite, then listed, kept across a recreation, opened, renamed through the
 * long-press dialog and removed through the star's dialog. Each change is checked three ways: in
 * the adapter's list, in the local FavouriteStopRepository, and on StandInServer. The server check
 * first runs the WorkManager sync the app enqueued, then reads the user's favourites through
 * FavouriteStopRemoteDataSource. Setup starts the server and a synchronous test WorkManager before
 * the app exists, and teardown stops Koin and the server.
 */
package com.alreto.intermedio.ui.profile_stops

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.alreto.intermedio.R
import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.entities.StopsHome
import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.source.FavouriteStopRemoteDataSource
import com.alreto.intermedio.domain.FavouriteStop
import com.alreto.intermedio.ui.lines.waitForList
import com.alreto.intermedio.ui.profile.SignedInApp
import com.alreto.intermedio.ui.profile.SignedInApp.EMAIL
import com.alreto.intermedio.ui.profile.SignedInApp.koin
import com.alreto.intermedio.ui.profile.SignedInApp.waitFor
import com.alreto.intermedio.ui.stops.FavouriteStopsAdapter
import com.alreto.intermedio.usecases.ToggleStopFavourite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.StandInServer

/** J10: the signed-in user's favourite stop in the profile's stops, renamed and removed there, and so on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileStopsTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric made for
     * the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // start clears all routes and the outbox and rebuilds the seed data, so nothing left by an
        // earlier test reaches this one.
        StandInServer.start(18080)
        // Must run before the app first asks for WorkManager. The SynchronousExecutor runs each
        // released work on the calling thread, so it is done once its constraints are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun stop() {
        // Clears the global Koin context so the next test's app starts with none.
        stopKoin()
        StandInServer.stop()
    }

    /** The network is there: the favourite-stops sync the app enqueued runs. */
    private fun syncFavourites(): Map<String, String> {
        // single() needs exactly one unfinished work under this unique name; zero or several
        // pending syncs make it throw.
        val workManager = WorkManager.getInstance(app)
        val work = workManager.getWorkInfosForUniqueWork("SYNC_FAVOURITE_STOPS_WORK").get().single { !it.state.isFinished }
        // The work stays enqueued until its constraints are marked met, which stands for the
        // network coming back.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // takeIf gives null until the state is finished, and waitFor keeps polling while it is
        // null.
        waitFor("the sync") { workManager.getWorkInfoById(work.id).get()!!.state.takeIf { it.isFinished } }
        // A null data gives an empty map. Keys are "idStop/idLine" (for example "1/101") mapped to
        // the stop's name, and a duplicate key keeps the last entry.
        @Suppress("UNCHECKED_CAST")
        return onApp { koin.get<FavouriteStopRemoteDataSource>().getUserFavouriteStopsByUserEmail(EMAIL).data as List<FavouriteStop>? ?: emptyList() }
            .associate { "${it.idStop}/${it.idLine}" to it.name }
    }

    /** Runs [block] off the main thread while the main looper serves the callbacks it waits for. */
    private fun <T : Any> onApp(block: suspend () -> T): T {
        // The block runs on an IO thread so the main thread stays free for waitFor to serve its
        // callbacks.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor("the app") { job.takeIf { it.isCompleted } }
        // The job has already completed, so await returns at once with its value or rethrows the
        // block's exception.
        return runBlocking { job.await() }
    }

    @Test
    fun aFavouriteStopIsListedRenamedAndRemovedInTheProfile() {
        // A var, because recreate hands back a new activity and the old one must no longer be
        // used.
        var activity = SignedInApp.startOnProfile()
        val favourites = koin.get<FavouriteStopRepository>()
        // Plaza Mayor on line 101, as the stop screen's star makes it a favourite.
        Thread { koin.get<IntermedioDatabase>().stopsHomeDao().saveStopsHome(listOf(StopsHome(id_Bus_Stop = 1, desBusStop = "Plaza Mayor", latitude = 19.043, longitude = -98.198))) }
            .apply { start(); join() }
        onApp { ToggleStopFavourite(koin.get(), favourites, koin.get())(EMAIL, 1, 101, true) }

        // "My stops" opens only once the profile has shown its user.
        waitFor("the profile's user") { activity.findViewById<TextView>(R.id.tvEmail)?.takeIf { it.text.toString() == EMAIL } }
        activity.requireViewById<View>(R.id.tvMyStops).performClick()
        // single() also asserts that the list holds exactly one stop.
        assertEquals("Plaza Mayor", (activity.waitForList(R.id.rvClosestStops, 1).adapter as FavouriteStopsAdapter).stopsList.single().name)
        // Recreated, My stops still lists the user's stop, and a tap still opens it.
        activity = SignedInApp.controller.recreate().get()
        assertEquals("Plaza Mayor", (activity.waitForList(R.id.rvClosestStops, 1).adapter as FavouriteStopsAdapter).stopsList.single().name)
        // A tap opens the stop; back shows the list again.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        activity.waitForList(R.id.rvClosestStops, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.navigation_stop, nav.currentDestination?.id)
        // The stop screen gets the tapped stop's id, 1, as its "id_stop" argument.
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("id_stop"))
        nav.popBackStack()
        // Read again after going back, because the list view may have been rebuilt.
        val list = activity.waitForList(R.id.rvClosestStops, 1)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val rename = waitFor("the rename dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        // Waits until the field shows a name before typing the new one.
        waitFor("the name") { rename.requireViewById<EditText>(R.id.etFavouriteStopName).takeIf { it.text.isNotEmpty() } }.setText("Casa")
        rename.requireViewById<View>(R.id.bAccept).performClick()
        waitFor("the new name") { (list.adapter as FavouriteStopsAdapter).stopsList.single().name.takeIf { it == "Casa" } }
        // The local row carries the new name.
        assertEquals("Casa", runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)!!.name })
        assertEquals("Casa", syncFavourites()["1/101"])

        activity.waitForList(R.id.rvClosestStops, 1).findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.ivFavourite).performClick()
        // The identity check skips the rename dialog, which getLatestDialog may still return until
        // the remove dialog shows.
        waitFor("the remove dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== rename } }
            .requireViewById<View>(R.id.bAccept).performClick()
        waitFor("no favourites") { list.adapter!!.itemCount.takeIf { it == 0 } }
        // The empty-list message is read through the view with id rvFavouriteStops, cast to
        // TextView.
        val empty = activity.requireViewById<TextView>(R.id.rvFavouriteStops)
        assertEquals(View.VISIBLE to activity.getString(R.string.no_favourite_stops), empty.visibility to empty.text.toString())
        // The row is still found (the !! would throw otherwise), but with favourite false.
        assertEquals(false, runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)!!.favourite })
        assertEquals(null, syncFavourites()["1/101"])
    }
}
