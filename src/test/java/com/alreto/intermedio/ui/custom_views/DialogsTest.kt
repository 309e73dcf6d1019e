/*
 * Exercises the app's shared dialogs inside a MainActivity built by Robolectric. Each test shows a
 * dialog through a fragment manager, drains the main looper so the show transaction commits and
 * the view inflates, then taps a button and checks the callback, the removal of the fragment and
 * the dialog's companion flag. Two tests recreate the activity through the kept controller and
 * check that the restored dialogs rebuild their content and still answer. RenamingScreen is the
 * host fragment for the rename dialog and keeps the stop it receives in a companion field, which
 * outlives the recreated instances.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.DialogUtils
import com.example.featuredeleteaccountsfinx.common.TypedBottomDialog
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * Kept as the controller, not only the activity, so that tests can call recreate on it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value: after controller.recreate() it returns the new
     * activity, so later lookups reach the live fragment manager.
     */
    private val activity get() = controller.get()

    @Before
    fun startApp() {
        // Creates FirebaseInitProvider, which initializes the default Firebase app, before
        // MainActivity is built.
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // take dialogs at once.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Koin keeps one global context, and starting it again while one exists fails, so it is
     * stopped after each test before the next one starts the app.
     */
    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun errorBottomSheetShowsTheMessageAndItsButtonRunsTheListener() {
        var okPressed = false
        // Only the message is passed as text; the title asserted below comes from a string
        // resource.
        DialogUtils.showErrorBottomDialog(
            activity.supportFragmentManager, "Saldo insuficiente", TypedBottomDialog.SAMPLE_ERROR.name,
            object : GenericErrorDialog.DialogListener { override fun okAction() { okPressed = true } }
        )
        // DialogFragment.show commits its transaction asynchronously, so the looper must run
        // before the fragment can be found.
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found under the tag "BottomDialog", which this test never passes, so the
        // tag comes from DialogUtils; requireView throws if the fragment has no view yet.
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomDialog")!!.requireView()
        assertEquals(activity.getString(R.string.title_error_add_card), sheet.requireViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Saldo insuficiente", sheet.requireViewById<TextView>(R.id.tv_content).text.toString())

        sheet.requireViewById<Button>(R.id.btn_continue).performClick()
        // Runs the dismissal that the click posts, so that the fragment removal below can be seen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(okPressed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("BottomDialog"))
        // The companion flag has to be cleared as well as the fragment removed.
        assertFalse(BottomSheetDialogMsg.shown)
    }

    @Test
    fun rateAppOpensTheStorePageAndCloses() {
        RateAppDialogFragment.newInstance().show(activity.supportFragmentManager, "rate_app")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("rate_app") as RateAppDialogFragment).requireDialog()

        dialog.requireViewById<Button>(R.id.btnRateApp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent the click started, and its data must be the store
        // page for the app's package.
        assertEquals(Uri.parse("market://details?id=com.alreto.intermedio"), shadowOf(activity).nextStartedActivity.data)
        assertFalse(RateAppDialogFragment.isShowing)
    }

    @Test
    fun renameDialogKeepsItsStopWhenTheActivityIsRecreated() {
        // commitNow attaches the host at once, so its childFragmentManager can take the dialog on
        // the next line.
        activity.supportFragmentManager.beginTransaction().add(RenamingScreen(), "stops").commitNow()
        val stops = activity.supportFragmentManager.findFragmentByTag("stops") as RenamingScreen
        // Shown in the host's child fragment manager, so after recreation it is restored under
        // that host, where the lookup below searches.
        ChangeFavouriteStopNameDialogFragment.newInstance(FavouriteStopItem(idFavouriteStop = 7, name = "Casa"), stops)
            .show(stops.childFragmentManager, "rename")
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog and its stop must come back from saved state in a new activity, which the
        // activity getter now returns.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.supportFragmentManager.findFragmentByTag("stops")!!.childFragmentManager.findFragmentByTag("rename") as DialogFragment
        val name = shown.requireDialog().requireViewById<EditText>(R.id.etFavouriteStopName)
        assertEquals("Casa", name.text.toString())
        name.setText("Trabajo")
        shown.requireDialog().requireViewById<Button>(R.id.bAccept).performClick()
        // Id 7 with the new name shows that the same stop survived recreation and that only its
        // name changed.
        assertEquals(FavouriteStopItem(idFavouriteStop = 7, name = "Trabajo"), RenamingScreen.renamed)
    }

    @Test
    fun theDateAndTimePickersShowAgainAndCloseWhenTheActivityIsRecreated() {
        // The listeners do nothing: the test only checks that each picker closes and clears its
        // flag.
        DatePickerFragment.newInstance(activity) { _, _, _, _ -> }.show(activity.supportFragmentManager, "date")
        TimePickerDialogFragment.newInstance(activity) { _, _, _ -> }.show(activity.supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.supportFragmentManager.findFragmentByTag("date") as DatePickerFragment
        (shown.requireDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("date"))
        assertFalse(DatePickerFragment.isShowing)
        val time = activity.supportFragmentManager.findFragmentByTag("time") as TimePickerDialogFragment
        // The time dialog is closed through bAccept in its own layout, not through a platform
        // positive button as the date dialog is.
        time.requireDialog().requireViewById<Button>(R.id.bAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("time"))
        assertFalse(TimePickerDialogFragment.isShowing)
    }
}

/** A screen that shows the rename dialog, as the favourite stops do, and keeps the stop it hands back. */
class RenamingScreen : Fragment(), ChangeFavouriteStopNameDialogFragment.ChangeNameOfFavouriteStopDialogInterface {
    /**
     * The rename dialog hands its result back through this interface method.
     */
    override fun changeNameOfFavouriteStopDialogInterface(stop: FavouriteStopItem) {
        renamed = stop
    }

    companion object {
        /**
         * A static field, so it keeps the value across activity recreation and is not reset
         * between tests.
         */
        var renamed: FavouriteStopItem? = null
    }
}
