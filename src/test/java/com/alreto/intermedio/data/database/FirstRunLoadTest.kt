/*
 * Checks what IntermedioDatabase holds on first open under Robolectric: lines, the stops of route
 * "101", phone prefixes and search entries, plus the ON_FALLBACK_DESTRUCTIVE_ACTION broadcast sent
 * by the app. Further tests check that the lines list counts only incidents that are current now,
 * that a route stop flagged inactive drops out, and that the reset broadcast, received by
 * MainActivity, brings the signed-in user's cards back from StandInServer. The database is taken
 * from Koin and queried on Dispatchers.IO, and Koin is stopped after each test.
 */
package com.alreto.intermedio.data.database

import android.content.Intent
import android.os.Looper
import com.alreto.intermedio.data.database.entities.Incident
import com.alreto.intermedio.data.database.entities.LineIncident
import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.Dispatchers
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
import stubserver.StandInServer
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FirstRunLoadTest {

    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun firstOpenLoadsTheAssetCsvsAndAnnouncesTheReset() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val db = GlobalContext.get().koin.get<IntermedioDatabase>()

        val lines = db.lineDao().getAllLineListElements()
        // Ids are compared as strings in this exact order, so both the order of the lines and
        // their count matter.
        assertEquals(listOf("101", "102", "201"), lines.map { it.id_line.toString() })
        assertEquals(listOf("Plaza Mayor", "Mercado Central", "Hospital General", "Terminal Norte"),
            db.routeStopDao().getRouteStopsByRouteId("101").map { it.name })
        assertEquals(3, db.phonePrefixDao().getPhonePrefixes().size)
        assertTrue(db.searchEntryDao().getSearcherSearchEntries().any { it.name == "Biblioteca" })
        // The broadcast list must hold exactly this one action, so any other broadcast the app
        // sends at first open fails the test.
        assertEquals(listOf(IntermedioDatabase.ON_FALLBACK_DESTRUCTIVE_ACTION),
            shadowOf(app).broadcastIntents.map { it.action })
    }

    @Test
    fun theLinesListKeepsALineWhoseIncidentIsOverAndCountsTheCurrentOne() = runBlocking(Dispatchers.IO) {
        RuntimeEnvironment.getApplication()
        val db = GlobalContext.get().koin.get<IntermedioDatabase>()
        val now = System.currentTimeMillis()
        // One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        // Incident 10 ran from two days ago until yesterday, so it is over; incident 11 runs from
        // yesterday until tomorrow, so it is current.
        db.incidentDao().saveIncidents(listOf(
            Incident(id_incident = 10, from_date = Date(now - 2 * day), until_date = Date(now - day)),
            Incident(id_incident = 11, from_date = Date(now - day), until_date = Date(now + day))
        ))
        db.incidentDao().saveLinesIncidents(listOf(LineIncident(1, 101, 10), LineIncident(2, 102, 11)))

        assertEquals(listOf(101 to 0, 102 to 1, 201 to 0),
            db.lineDao().getAllLineListElements().map { it.id_line to it.num_incidents })
    }

    @Test
    fun aRoutesStopsLeaveOutOneThatIsNoLongerActive() = runBlocking(Dispatchers.IO) {
        RuntimeEnvironment.getApplication()
        val db = GlobalContext.get().koin.get<IntermedioDatabase>()
        // Raw SQL through the open helper clears the active flag of route "101", stop 2. The
        // expected list shows that this is Mercado Central, the second stop.
        db.openHelper.writableDatabase.execSQL("UPDATE RouteStop SET active=0 WHERE id_route=? AND id_stop=?", arrayOf("101", 2))

        assertEquals(listOf("Plaza Mayor", "Hospital General", "Terminal Norte"),
            db.routeStopDao().getRouteStopsByRouteId("101").map { it.name })
    }

    @Test
    fun theResetBroadcastFetchesTheSignedInUsersCardsAgain() {
        // This test needs the server for the card fetch that the broadcast triggers.
        StandInServer.start(18080)
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val koin = GlobalContext.get().koin
        runBlocking(Dispatchers.IO) {
            // A user is saved as logged in before the activity is built, so there is a signed-in
            // user whose cards can be fetched.
            koin.get<UserRepository>().saveLoggedInUser(User(idUser = "USR00001", email = "demo@example.com"))
        }
        // A session of this version: the app does not sign the user out to sign in again.
        RuntimeEnvironment.getApplication().getSharedPreferences("AhorrobusApp", android.content.Context.MODE_PRIVATE)
            .edit().putInt("versionCodeLoggin", 20302).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The reset is announced from the activity itself, and the loop below idles the main
        // looper before each read of the cards.
        activity.sendBroadcast(Intent(IntermedioDatabase.ON_FALLBACK_DESTRUCTIVE_ACTION))
        val cards = koin.get<CardRepository>()
        var numbers = emptyList<String>()
        // Up to 100 polls, 50 ms apart, about five seconds in all. The loop stops as soon as any
        // active card appears; if none does, the assertion compares against an empty list and
        // fails.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            numbers = runBlocking(Dispatchers.IO) { cards.getActiveCards().map { it.cardNumber } }
            if (numbers.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("6275190000000001"), numbers)
    }
}
