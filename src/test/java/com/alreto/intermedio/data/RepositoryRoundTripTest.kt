/*
 * Runs the app's repositories, taken from the Koin context, under Robolectric against a test
 * server on port 18080. The tests sign up and log in a user, read the profile, and add and list a
 * card. They also check when the points-of-interest list is downloaded again after a version
 * change, and search for a place.
 */
package com.alreto.intermedio.data

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.data.repository.SearchDirectionsRepository
import com.alreto.intermedio.data.repository.SearchEntryRepository
import com.alreto.intermedio.data.source.SearchEntryRemoteDataSource
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.common.EncryptUtils
import com.alreto.intermedio.usecases.AddCard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
class RepositoryRoundTripTest {

    @Before
    fun startServer() {
        StandInServer.start(18080)
    }

    @After
    fun stop() {
        // Koin is stopped before the server, which clears the global context the tests read
        // through GlobalContext.
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun signUpLogInReadProfileThenAddAndListACard() = runBlocking {
        // The application is obtained before GlobalContext is read, which needs a started Koin
        // context.
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get().koin
        val users = koin.get<UserRepository>()
        val email = "ana.ruiz@example.com"

        users.requestEmailVerificationCode(email)
        // The cipher data comes back as a pair: the second part encrypts the password and the
        // first is sent along with it.
        val (llave, key) = users.requestCipherData()
        val hashed = EncryptUtils.encrypt("Ruta2024x", key)
        // The verification code is the one the server last issued for this email.
        val (signUpCode, signedUp) = users.signUpUser(
            User(email = email, name = "Ana", surname = "Ruiz"), hashed, llave,
            StandInServer.lastCode(email), "device-1", "Robolectric", "Android", 1
        )
        // A code of "0" is the success answer expected for both sign-up and login.
        assertEquals("0", signUpCode)

        val (loginCode, loggedIn) = users.doIntermedioLogin(email, "Ruta2024x", hashed, llave, "device-1", "Robolectric", "Android")
        assertEquals("0", loginCode)
        assertEquals(signedUp!!.idUser, loggedIn!!.idUser)
        val (_, profile) = users.getUserById(loggedIn.idUser)
        assertEquals("Ana" to "Ruiz", profile!!.name to profile.surname)

        val cards = koin.get<CardRepository>()
        // AddCard is expected to return 0, and the alias shows in the active cards right after.
        assertEquals(0, AddCard(cards)(email, Card(idCard = -7, cardNumber = "0012345678", alias = "Trabajo")))
        assertEquals(listOf("Trabajo"), cards.getActiveCards().map { it.alias })
        // Downloading the user's cards then leaves the server's card number in the active cards.
        assertTrue(cards.getAndSaveUserCards(email))
        assertEquals(listOf("0012345678"), cards.getActiveCards().map { it.cardNumber })
    }

    @Test
    fun aPOIListThatFailsToDownloadAfterAVersionChangeIsDownloadedOnTheNextRefresh() = runBlocking {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get().koin
        val server = koin.get<SearchEntryRemoteDataSource>()
        var newVersion = 0L
        var listFails = false
        var downloads = 0
        // Wraps the real remote source: newVersion raises the version, listFails makes the list
        // come back empty, and only real downloads are counted.
        val remote = object : SearchEntryRemoteDataSource {
            override suspend fun getPOIs() = if (listFails) emptyList() else server.getPOIs().also { downloads++ }
            override suspend fun getPOIsVersion() = server.getPOIsVersion() + newVersion
        }
        val pois = SearchEntryRepository(koin.get(), remote, koin.get())
        suspend fun refresh() = pois.getMapSearchEntries(19.0441, -98.1990, 0.01, 1000, 0)

        // The first refresh downloads (1). The second sees the version plus 1 but gets an empty
        // list, which is not counted. The third, with the same raised version, downloads again
        // (2), so a failed list must not mark the new version as loaded.
        refresh()
        newVersion = 1
        listFails = true
        refresh()
        listFails = false
        refresh()
        assertEquals(2, downloads)
    }

    @Test
    fun placeSearchReachesTheLiteralHttpsHostOnThisMachine() = runBlocking {
        RuntimeEnvironment.getApplication()
        val search = GlobalContext.get().koin.get<SearchDirectionsRepository>()

        // The server is expected to answer "museo" near this position with exactly one place.
        val places = search.getSearcherSearchDirections("19.0430,-98.1980", "museo", "", 30)
        assertEquals(listOf("Museo de la Ciudad"), places.map { it.title })
    }
}
