package com.alreto.intermedio.sync

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.source.FavouriteStopRemoteDataSource
import com.alreto.intermedio.domain.FavouriteStop
import com.alreto.intermedio.usecases.ChangeFavouriteStopName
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

@RunWith(RobolectricTestRunner::class)
class FavouriteStopsWorkerTest {

    @Before
    fun startServer() {
        StandInServer.start(18080)
    }

    @After
    fun stopAll() {
        StandInServer.stop()
        stopKoin()
    }

    /** Runs [block] off the main thread while the main looper serves the callbacks it waits for. */
    private fun onApp(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", job.isCompleted)
        runBlocking { job.await() }
    }

    @Test
    fun aFavouriteStopRenamedOfflineReachesTheServerWhenTheSyncWorkerRuns() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val koin = GlobalContext.get().koin
        val favouriteStops = koin.get<FavouriteStopRepository>()
        val email = "demo@example.com"

        onApp {
            // Marked favourite while offline: a local id, not yet on the server.
            favouriteStops.insert(FavouriteStop(-1700000000, idStop = 1, idLine = 1, favourite = true, name = "Plaza Mayor", synced = false))
            ChangeFavouriteStopName(favouriteStops, koin.get())(email, -1700000000, "Casa")
        }
        val workManager = WorkManager.getInstance(app)
        val work = workManager.getWorkInfosForUniqueWork("SYNC_FAVOURITE_STOPS_WORK").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        onApp { while (workManager.getWorkInfoById(work.id).get()!!.state != WorkInfo.State.SUCCEEDED) delay(50) }

        onApp {
            @Suppress("UNCHECKED_CAST")
            val onServer = koin.get<FavouriteStopRemoteDataSource>().getUserFavouriteStopsByUserEmail(email).data as List<FavouriteStop>
            assertEquals(listOf("Casa"), onServer.filter { it.idStop == 1 && it.idLine == 1 }.map { it.name })
            assertTrue(favouriteStops.getFavouriteStopById(1700000000).synced)
        }
    }
}
