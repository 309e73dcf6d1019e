package com.alreto.intermedio.ui

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alreto.intermedio.R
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

/** The Fares tab, a state's fare requirements and the infographic, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class FaresScreensTest {

    private lateinit var activity: MainActivity
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun startOnTheFaresTab() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.requireViewById<View>(R.id.llFares).performClick()
        idle()
        // The check is made in setup so that failing to reach the tab shows up here rather than as
        // a missing view inside a test.
        assertEquals(R.id.navigation_fares, navController.currentDestination?.id)
    }

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun aStateOpensItsFareRequirements() {
        // 9 is Puebla in the states list.
        activity.requireViewById<Spinner>(R.id.spCities).setSelection(9)
        idle()

        // Selecting a spinner entry is enough to navigate to faresRequirementsFragment; no button
        // press is needed.
        assertEquals(R.id.faresRequirementsFragment, navController.currentDestination?.id)
        // The requirements screen's web view uses the wvTermsAndConditions id.
        val page = shadowOf(activity.requireViewById<WebView>(R.id.wvTermsAndConditions))
        idleUntil { page.lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:18080/pages/url_blog_puebla_rates_en", page.lastLoadedUrl)
    }

    @Test
    fun theInfographicDownloadsItsPdf() {
        activity.requireViewById<View>(R.id.btn_recharge).performClick()
        idle()
        assertEquals(R.id.infographicFragment, navController.currentDestination?.id)

        activity.requireViewById<View>(R.id.imv_download).performClick()
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The test waits until a request appears, then requires that there is exactly one.
        idleUntil { downloads.requestCount > 0 }
        assertEquals(1, downloads.requestCount)
        // The shadow numbers requests from 0.
        assertEquals("http://127.0.0.1:18080/pages/url_onboarding_nfc_en.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
    }
}
