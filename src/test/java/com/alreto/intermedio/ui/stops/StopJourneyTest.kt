package com.alreto.intermedio.ui.stops

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.entities.StopsHome
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.home.HomeFragmentDirections
import com.alreto.intermedio.ui.lines.waitForList
import com.alreto.intermedio.ui.lines.waitUntil
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import stubserver.StandInServer

/** J10: a stop from the home screen's action shows the stand-in's arrivals; the header's star stores it as a favourite. */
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
    fun stopShowsArrivalsAndTheStarStoresTheFavourite() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Android starts WorkManager from the manifest at launch; Robolectric does not.
        if (!WorkManager.isInitialized()) WorkManager.initialize(activity.application, Configuration.Builder().build())
        val koin = GlobalContext.get().koin
        runBlocking { koin.get<UserRepository>().saveLoggedInUser(User(idUser = "1", email = "demo@example.com")) }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // The stop as the home screen keeps the server's stops on the device.
        val dao = koin.get<IntermedioDatabase>().stopsHomeDao()
        Thread { dao.saveStopsHome(listOf(StopsHome(id_Bus_Stop = 1, desBusStop = "Plaza Mayor", latitude = 19.043, longitude = -98.198))) }
            .apply { start(); join() }
        nav.navigate(HomeFragmentDirections.actionNavigationHomeToNavigationStop(1, 101, "101-I"))
        val arrivals = activity.waitForList(R.id.rvProximosPasos, 3)
        // Line 101 leaves Plaza Mayor every 12 minutes: the soonest bus first.
        val minutes = (arrivals.adapter as ProximosPasosRVAdapter).trafficsList.map { it.minutesArrive }
        assertEquals(minutes.sorted(), minutes)
        assertEquals("Plaza Mayor", activity.requireViewById<TextView>(R.id.tvStopName).text.toString())

        val star = activity.requireViewById<android.view.View>(R.id.ibFavourite)
        val favourites = koin.get<FavouriteStopRepository>()
        star.performClick()
        waitUntil { runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)?.favourite == true } }
        // The second press updates the same row instead of adding one.
        val id = runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)!!.idFavouriteStop }
        star.performClick()
        waitUntil { runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)?.favourite == false } }
        assertEquals(id, runBlocking { favourites.getFavouriteStopByIdStopAndIdLine(1, 101)!!.idFavouriteStop })
    }
}
