/*
 * Tests that changes saved while offline reach StandInServer once WorkManager runs the unique work
 * the app enqueued for them. WorkManager is set up in test mode with a SynchronousExecutor, and a
 * request is released by marking its constraints met through the test driver. Repository and
 * use-case calls run through onApp, on Dispatchers.IO, while the main looper is idled. Each test
 * makes a change, runs the named unique work until it succeeds, then checks both the copy on the
 * server and the local synced flag.
 */
package com.alreto.intermedio.sync

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.FavouriteStopRemoteDataSource
import com.alreto.intermedio.domain.FavouriteStop
import com.alreto.intermedio.usecases.ChangeFavouriteStopName
import com.alreto.intermedio.usecases.UpdateUserConfigInServer
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer

/** The sync workers as the app schedules them: changed offline, sent when the network is there. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {

    /**
     * These getters are read anew on each use, so they follow the application and Koin context of
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get().koin
    private val email = "demo@example.com"

    @Before
    fun start() {
        StandInServer.start(18080)
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        // A SynchronousExecutor runs work on the thread that submits it, so no worker thread has
        // to be coordinated with.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    @After
    fun stopAll() {
        StandInServer.stop()
        stopKoin()
    }

    /** Runs [block] off the main thread while the main looper serves the callbacks it waits for. */
    private fun onApp(block: suspend () -> Unit) {
        // The block runs on IO while this thread idles the main looper every 20 ms, so a block
        // that waits for a main-thread callback can still finish. A block still running after 20 s
        // fails with "timed out".
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", job.isCompleted)
        // await rethrows any exception or failed assertion from the block on the test thread.
        runBlocking { job.await() }
    }

    /** The network comes back: the unique work the app enqueued runs to success. */
    private fun runScheduledWork(uniqueName: String) {
        val workManager = WorkManager.getInstance(app)
        // single() requires exactly one request under this name, so the app must have enqueued it
        // before this call.
        val work = workManager.getWorkInfosForUniqueWork(uniqueName).get().single()
        // Marking the constraints met lets the test WorkManager start the request, as the network
        // coming back would.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // Polls every 50 ms until the work has SUCCEEDED. A failed run never reaches that state,
        // so onApp's 20 s deadline ends the wait.
        onApp { while (workManager.getWorkInfoById(work.id).get()!!.state != WorkInfo.State.SUCCEEDED) delay(50) }
    }

    @Test
    fun aFavouriteStopRenamedOfflineReachesTheServerWhenTheSyncWorkerRuns() {
        val favouriteStops = koin.get<FavouriteStopRepository>()
        onApp {
            // Marked favourite while offline: a local id, not yet on the server.
            favouriteStops.insert(FavouriteStop(-1700000000, idStop = 1, idLine = 1, favourite = true, name = "Plaza Mayor", synced = false))
            // The rename must enqueue SYNC_FAVOURITE_STOPS_WORK, which runScheduledWork then looks
            // up.
            ChangeFavouriteStopName(favouriteStops, koin.get())(email, -1700000000, "Casa")
        }

        runScheduledWork("SYNC_FAVOURITE_STOPS_WORK")

        onApp {
            @Suppress("UNCHECKED_CAST")
            val onServer = koin.get<FavouriteStopRemoteDataSource>().getUserFavouriteStopsByUserEmail(email).data as List<FavouriteStop>
            assertEquals(listOf("Casa"), onServer.filter { it.idStop == 1 && it.idLine == 1 }.map { it.name })
            // After sync the stop is read back under 1700000000, the local id -1700000000 with its
            // sign flipped, and it is flagged synced.
            assertTrue(favouriteStops.getFavouriteStopById(1700000000).synced)
        }
    }

    @Test
    fun aProfileChangedOnTheDeviceReachesTheServerWhenTheUserWorkerRuns() {
        val users = koin.get<UserRepository>()
        onApp {
            // The server's copy of the user, looked up by email, is saved as the local logged-in
            // user before the change is made.
            users.saveLoggedInUser(users.getUserById(email).second!!)
            // Only the name changes, and the use case must enqueue SYNC_USERS_WORK.
            UpdateUserConfigInServer(users, koin.get())(users.getLoggedInUser()!!.copy(name = "Ana"))
        }

        runScheduledWork("SYNC_USERS_WORK")

        onApp {
            assertEquals("Ana", users.getUserById(email).second!!.name)
            assertTrue(users.getLoggedInUser()!!.synced)
        }
    }
}
