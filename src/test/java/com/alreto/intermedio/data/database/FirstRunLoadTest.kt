package com.alreto.intermedio.data.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstRunLoadTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun firstOpenLoadsTheAssetCsvsAndAnnouncesTheReset() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val db = GlobalContext.get().koin.get<IntermedioDatabase>()

        val lines = db.lineDao().getAllLineListElements()
        assertEquals(listOf("101", "102", "201"), lines.map { it.id_line.toString() })
        assertEquals(listOf("Plaza Mayor", "Mercado Central", "Hospital General", "Terminal Norte"),
            db.routeStopDao().getRouteStopsByRouteId("101-I").map { it.name })
        assertEquals(3, db.phonePrefixDao().getPhonePrefixes().size)
        assertTrue(db.searchEntryDao().getSearcherSearchEntries().any { it.name == "Biblioteca" })
        assertEquals(listOf(IntermedioDatabase.ON_FALLBACK_DESTRUCTIVE_ACTION),
            shadowOf(app).broadcastIntents.map { it.action })
    }
}
