/*
 * Drives MainActivityDelete, started by an intent carrying an e-mail and an app key, through four
 * stages: the consent screen, the password dialog (tag pass), the confirmation dialog (CONFIRM)
 * and the result dialog (succes or error). All dialogs are found as child fragments of the main
 * screen fragment. Users are created on StandInServer with signUp and checked afterwards with
 * exists, so each test proves both the message shown and what the server holds. The current
 * ActivityController is kept in a field, so recreate and the finishing check act on the last
 * activity built.
 */
package com.example.librarydelete

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.RuntimeEnvironment
import com.example.featuredeleteaccountsfinx.databinding.FragmentDeleteAccountCsBinding
import com.example.featuredeleteaccountsfinx.R
import com.example.StandInSupport.exists
import com.example.StandInSupport.signUp
import com.example.StandInSupport.waitFor
import com.example.StandInTest
import com.example.common.language.InfoLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** J30: the delete-account SDK started with the intent its README example shows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityDeleteTest : StandInTest() {

    /**
     * Reassigned by every askPassword call; recreate and the finishing check read whichever
     * controller was built last.
     */
    private lateinit var controller: ActivityController<MainActivityDelete>

    /** As in a new process, no language chosen on the app's language screen (an earlier test may have chosen one). */
    @Before
    fun noLanguageChosen() = InfoLanguage.instance.setLanguageApp("")

    @Test
    fun deletesTheUserWithItsPassword() {
        signUp("baja@example.com", "Baja12345")
        // The success text is compared first, then exists confirms the server really removed the
        // account.
        assertEquals(getString(R.string.dop_account_operation_succes), deleteWith("baja@example.com", "Baja12345"))
        assertFalse(exists("baja@example.com"))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndDeletesNothing() {
        assertEquals(getString(R.string.dop_account_operation_error), deleteWith("demo@example.com", "Otra12345"))
        assertTrue(exists("demo@example.com"))
    }

    @Test
    fun continueWaitsForTheConfirmationTextAndAPasswordThatKeepsTheRules() {
        // Continue starts disabled, before either input has been filled.
        val ask = dialog(askPassword("demo@example.com"), "pass")
        val continueButton = ask.requireViewById<View>(R.id.bt_continue_confirm)
        assertFalse(continueButton.isEnabled)
        // A password containing # triggers the special-characters rule, shown as helper text on
        // the second layout.
        ask.requireViewById<TextView>(R.id.edt_pass).text = "Baja#2026a"
        assertEquals(getString(R.string.txt_error_password_not_special_characters),
            ask.requireViewById<TextInputLayout>(R.id.layout_request_pass2).helperText)
        ask.requireViewById<TextView>(R.id.edt_pass).text = "Baja2026a"
        // The lower-cased confirmation text still leaves Continue off, while the exact text turns
        // it on, so the text must match R.string.txt_validate case included.
        ask.requireViewById<TextView>(R.id.edt_pass_txt).text = getString(R.string.txt_validate).lowercase()
        assertFalse(continueButton.isEnabled)
        ask.requireViewById<TextView>(R.id.edt_pass_txt).text = getString(R.string.txt_validate)
        assertTrue(continueButton.isEnabled)
    }

    @Test
    fun continueTurnsOffAgainWhenTheConfirmationTextIsCutShort() {
        val ask = dialog(askPassword("demo@example.com"), "pass")
        ask.requireViewById<TextView>(R.id.edt_pass).text = "Baja2026a"
        ask.requireViewById<TextView>(R.id.edt_pass_txt).text = getString(R.string.txt_validate)
        // take(15) keeps the first 15 characters of the confirmation text. Continue must switch
        // off again, so the check runs on every change, not only the first time the text matches.
        ask.requireViewById<TextView>(R.id.edt_pass_txt).text = getString(R.string.txt_validate).take(15)
        assertFalse(ask.requireViewById<View>(R.id.bt_continue_confirm).isEnabled)
    }

    @Test
    fun eachDialogIsRecreatedWithTheScreenAndTheDeletionGoesOn() {
        signUp("giro@example.com", "Giro12345")
        // The test waits for the password dialog before recreating, so there is a dialog fragment
        // to be restored.
        dialog(askPassword("giro@example.com"), "pass")
        // recreate replaces the activity and its fragments, so every later dialog lookup goes
        // through the new screen reference.
        var screen = recreate()
        val ask = dialog(screen, "pass")
        ask.requireViewById<TextView>(R.id.edt_pass_txt).text = getString(R.string.txt_validate)
        ask.requireViewById<TextView>(R.id.edt_pass).text = "Giro12345"
        ask.requireViewById<TextView>(R.id.bt_continue_confirm).performClick()
        dialog(screen, "CONFIRM")
        // Recreated again while CONFIRM shows, so the confirm click lands on the restored dialog.
        screen = recreate()
        dialog(screen, "CONFIRM").requireViewById<TextView>(R.id.btConfirmDrop).performClick()
        dialog(screen, "succes")
        // A third recreation while the result shows checks that the result message survives as
        // well.
        screen = recreate()
        val done = dialog(screen, "succes")
        assertEquals(getString(R.string.dop_account_operation_succes), done.requireViewById<TextView>(R.id.msg_result_operation_drop).text.toString())
        done.requireViewById<View>(R.id.cancel).performClick()
        // waitFor needs a non-null value, so takeIf turns false into null and polling continues
        // until the activity is finishing after cancel.
        assertTrue(waitFor { controller.get().isFinishing.takeIf { it } })
        assertFalse(exists("giro@example.com"))
    }

    /** Opens the module, ticks the consent, types the confirmation text and password, confirms; the message shown. */
    private fun deleteWith(email: String, password: String): String {
        val screen = askPassword(email)
        val ask = dialog(screen, "pass")
        ask.requireViewById<TextView>(R.id.edt_pass_txt).text = getString(R.string.txt_validate)
        ask.requireViewById<TextView>(R.id.edt_pass).text = password
        ask.requireViewById<TextView>(R.id.bt_continue_confirm).performClick()
        dialog(screen, "CONFIRM").requireViewById<TextView>(R.id.btConfirmDrop).performClick()
        // Either result dialog ends the wait; the success tag is checked first, and the shown
        // message is returned for the caller to compare.
        val result = waitFor { screen.childFragmentManager.findFragmentByTag("succes") ?: screen.childFragmentManager.findFragmentByTag("error") }
        return (result as DialogFragment).dialog!!.requireViewById<TextView>(R.id.msg_result_operation_drop).text.toString()
    }

    /** The module opened for [email], its consent ticked and Continue pressed: its screen, showing the password dialog. */
    private fun askPassword(email: String): Fragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivityDelete::class.java)
            .putExtra(Constants.KEY_EMAIL_DELETE, email).putExtra(Constants.KEY_APP, 5)
        // setup takes the activity through create, start and resume, so the main fragment's view
        // exists to be bound.
        controller = Robolectric.buildActivity(MainActivityDelete::class.java, intent).setup()
        val activity = controller.get()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.main_fragment)!!
        val binding = FragmentDeleteAccountCsBinding.bind(screen.requireView())
        // Consent is ticked before Continue is pressed; callers then wait for the resulting
        // password dialog with dialog(screen, "pass").
        binding.checkContinueDeliteAcount.performClick()
        binding.btContinueDelete.performClick()
        return screen
    }

    /** The screen again after the system recreates the activity, as on a rotation. */
    private fun recreate() = controller.recreate().get().supportFragmentManager.findFragmentById(R.id.main_fragment)!!

    /**
     * Waits for a fragment with the tag in the screen's child fragment manager and returns its
     * Dialog; a fragment that is not a DialogFragment fails the cast.
     */
    private fun dialog(screen: Fragment, tag: String) = (waitFor { screen.childFragmentManager.findFragmentByTag(tag) } as DialogFragment).dialog!!

    private fun getString(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
