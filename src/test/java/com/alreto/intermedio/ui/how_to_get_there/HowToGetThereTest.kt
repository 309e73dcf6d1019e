/*
 * Follows one path through MainActivity against StandInServer on port 18080. The home screen
 * stores points of interest in IntermedioDatabase; a typed search finds a museum; tapping it
 * navigates to the how-to-get-there screen; a date dialog and then a time dialog set the start
 * time; the planner WebView loads a link made from the chosen places; and the share button sends
 * that link. Screens load off the main thread and navigation and dialog transactions are posted,
 * so every step either polls with until or drains the main looper before its next check.
 */
package com.alreto.intermedio.ui.how_to_get_there

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.R
import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.idleUntil
import com.google.firebase.provider.FirebaseInitProvider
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
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import kotlin.concurrent.thread

/** J8: a home search leads to how-to-get-there; a start time is chosen; the planner opens; the route is shared. */
@RunWith(RobolectricTestRunner::class)
class HowToGetThereTest {

    @Before
    fun startServer() {
        // Started before the activity exists, so the home screen's first requests get answers.
        StandInServer.start(18080)
    }

    @After
    fun stop() {
        // Koin is stopped so the next test's app can start it again.
        stopKoin()
        StandInServer.stop()
    }

    /** Up to 15 s: these screens wait on the stand-in server. */
    private fun until(condition: () -> Boolean) = idleUntil(750, condition)

    @Test
    fun homeSearchLeadsToThePlannerWithTheChosenPlacesAndTheRouteIsShared() {
        // Creates FirebaseInitProvider, which initializes the default Firebase app, before
        // MainActivity is built.
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host is kept so the test can read the current destination and the fragment shown
        // for it.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The home screen stores the stand-in's points of interest; back on home, the search finds one.
        val db = GlobalContext.get().koin.get<IntermedioDatabase>()
        // The count is read on a separate thread and joined at once, so the DAO call never runs on
        // the main looper; pois is read only after join, which makes the thread's write visible.
        until { var pois = 0; thread { pois = db.searchEntryDao().countPOIs() }.join(); pois > 0 }
        activity.requireViewById<View>(R.id.llHome).performClick()
        // Under Robolectric the list gets no layout pass of its own, so without measure and layout
        // findViewHolderForAdapterPosition finds no row; measure(0, 0) passes unspecified size
        // specs.
        fun firstResult(): View? = activity.requireViewById<RecyclerView>(R.id.lista_paradasrutas).run {
            measure(0, 0)
            layout(0, 0, 1000, 2000)
            findViewHolderForAdapterPosition(0)?.itemView
        }
        until {
            // The text is set again on each try, so the search runs again until the stored places
            // are found.
            activity.requireViewById<EditText>(R.id.actvSearchEntries).setText("museo")
            shadowOf(Looper.getMainLooper()).idle()
            // With no row yet, the safe calls give null, and toString turns that into "null", so
            // the comparison fails and polling goes on instead of throwing.
            firstResult()?.findViewById<TextView>(R.id.tvSearchImageName)?.text.toString() == "Museo de la Ciudad"
        }
        firstResult()!!.requireViewById<View>(R.id.llViewSearchEntry).performClick()
        until { navHost.navController.currentDestination?.id == R.id.navigation_how_to_get_there }
        shadowOf(Looper.getMainLooper()).idle()
        // primaryNavigationFragment is the fragment of the current destination.
        val howToGetThere = navHost.childFragmentManager.primaryNavigationFragment as HowToGetThereFragment
        val view = howToGetThere.requireView()
        assertEquals("Museo de la Ciudad", view.requireViewById<TextView>(R.id.tvDestination).text.toString())

        // A date, then a time.
        view.requireViewById<TextView>(R.id.tvStartTime).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one dialog fragment is open, the date picker.
        val datePicker = howToGetThere.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        (datePicker.dialog as DatePickerDialog).apply {
            updateDate(2026, 11, 24)
            // The positive button hands the picked date to the screen, which then opens the time
            // dialog.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // DatePickerDialog is also an AlertDialog, so single() passes only once the date picker
        // fragment has gone.
        val timeDialog = howToGetThere.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .single { it.dialog is AlertDialog }.dialog!!
        timeDialog.requireViewById<TimePicker>(R.id.timePicker).apply { hour = 18; minute = 30 }
        timeDialog.requireViewById<View>(R.id.bAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val startTime = view.requireViewById<TextView>(R.id.tvStartTime).text.toString()
        // Only the day and the 24-hour time are checked, not the layout of the text; startTime is
        // the failure message.
        assertTrue(startTime, startTime.contains("24") && startTime.contains("18:30"))

        // The planner opens on the link of the two places; the share bar shares it.
        view.requireViewById<View>(R.id.bHowToGetThere).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_planner, navHost.navController.currentDestination?.id)
        // The planner's root view is a WebView, whose shadow records the last URL loaded.
        val planner = navHost.childFragmentManager.primaryNavigationFragment!!.requireView() as WebView
        val link = shadowOf(planner).lastLoadedUrl
        // The link is checked by its prefix and one query parameter rather than in full.
        assertTrue(link, link.startsWith("https://moovitapp.com/queretaro-3143/poi/Museo%20de%20la%20Ciudad/"))
        assertTrue(link, link.contains("tll=19.0441_-98.199"))
        val share = activity.requireViewById<View>(R.id.ibShare)
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(share.isShown)
        share.performClick()
        // The share opens a chooser, which wraps the send intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))

        // Back from the planner, the screen keeps the chosen start time.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The same fragment instance comes back after Back, with a new view, so this checks that
        // the start time outlives the rebuilt view.
        assertEquals(startTime, howToGetThere.requireView().requireViewById<TextView>(R.id.tvStartTime).text.toString())
    }
}
