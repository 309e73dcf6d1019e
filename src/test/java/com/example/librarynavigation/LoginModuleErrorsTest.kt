/*
 * Checks the login module's error paths. Before each test a fresh LoginModule opens the module
 * from MainActivity's guest profile, and after each test it is closed. Each test drives the
 * screens by view id. It then looks for the expected string among the texts of the
 * GenericErrorDialog, or checks that the recover button is disabled.
 */
package com.example.librarynavigation

import android.net.ConnectivityManager
import android.view.View
import com.example.StandInSupport.waitFor
import com.example.resources.R
import com.example.StandInTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J29's errors: each shows the module's own message. */
@RunWith(RobolectricTestRunner::class)
class LoginModuleErrorsTest : StandInTest() {

    private lateinit var module: LoginModule

    @Before
    fun open() {
        module = LoginModule()
    }

    @After
    fun close() = module.close()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun wrongPassword() {
        module.logIn("demo@example.com", "Otra12345")
        // dialogTexts collects every TextView in the dialog's view tree, so the message may sit in
        // any of them.
        assertTrue(module.dialogTexts("GenericErrorDialog").contains(text(R.string.txt_error_dialogs_2)))
    }

    @Test
    fun unknownEmail() {
        module.logIn("nadie@example.com", "Nadie1234")
        assertTrue(module.dialogTexts("GenericErrorDialog").contains(text(R.string.txt_error_dialogs_5)))
    }

    @Test
    fun emptyEmailOnRecovery() {
        module.toPassword("demo@example.com")
        module.click(R.id.lost_pass)
        module.type(R.id.etEmailRecoverPass, "")
        // The validation text appears only after the empty e-mail is typed, so the test polls for
        // it before checking the button.
        waitFor { module.flow.findViewById<android.widget.TextView>(R.id.txt_validEmail)?.takeIf { it.text == text(R.string.txt_validationpass1) } }
        assertTrue(!module.flow.findViewById<android.view.View>(R.id.bRecoverPass)!!.isEnabled)
    }

    @Test
    fun signUpOffline() {
        module.click(R.id.button_signup_screen)
        module.type(R.id.et_name, "Luis")
        module.type(R.id.et_lastname, "Prueba")
        module.type(R.id.et_email, "luis@example.com")
        module.click(R.id.cbTerms)
        // The network is dropped only after the form is filled, so only the sign-up press meets
        // the missing connection.
        shadowOf(module.flow.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        module.click(R.id.bSignUp)
        assertTrue(module.dialogTexts("GenericErrorDialog").contains(text(R.string.txt_noEnternet_error)))
        // The error dialog's button is pressed to dismiss it before close runs.
        module.dialog("GenericErrorDialog").requireViewById<View>(R.id.button).performClick()
    }
}
