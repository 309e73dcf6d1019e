/*
 * Tests the login and sign-up module that the app opens for a guest. Each test builds a
 * LoginModule, which clicks through the guest profile and starts MainActivityFlow with the intent
 * the app launched. Accounts are made with signUp and checked with exists. Mailed codes and
 * recovery mails are read back from StandInServer's outbox. The tests cover handing a logged-in
 * user back to the app, the success dialog surviving recreation, sign-up with the mailed code,
 * password recovery online and after a lost connection, and the terms page in the module's
 * WebView.
 */
package com.example.librarynavigation

import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.example.StandInSupport.exists
import com.example.StandInSupport.waitFor
import com.example.featureforgotpass.ui.RecoverPassFragment
import com.example.featureinstructionspass.ui.RecoverPassIndicationsFragment
import com.example.featurewebview.ui.WebViewFragment
import androidx.navigation.findNavController
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import com.example.StandInSupport.signUp
import com.example.featureloginhome.ui.uii.LoginFrontUrbanoFragment
import com.example.resources.R
import com.example.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J29: the login/sign-up module as the app starts it for a guest. */
@RunWith(RobolectricTestRunner::class)
class MainActivityFlowTest : StandInTest() {

    @Test
    fun logInHandsTheUserToTheApp() {
        // The account must exist on the server before the module logs in with it.
        signUp("ana@example.com", "Ana123456")
        val module = LoginModule()
        assertTrue(module.screen() is LoginFrontUrbanoFragment)
        module.logIn("ana@example.com", "Ana123456")
        module.dialog("GenericSuccessDialog").requireViewById<View>(R.id.button_continue_account).performClick()
        // Delivers the flow's result code and intent to the app activity that launched it, which
        // is how the app learns about the user.
        module.returnToApp()
        // Polls until the app's view model holds the logged-in user.
        waitFor { module.app.mainActivityViewModel.getUserModel().value?.takeIf { it.email == "ana@example.com" } }
        assertEquals(R.id.navigation_home, module.app.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun theLoginSuccessDialogComesBackWithItsMessageWhenTheModuleIsRecreated() {
        signUp("ana@example.com", "Ana123456")
        val module = LoginModule()
        module.logIn("ana@example.com", "Ana123456")
        // Waits for the success dialog so the recreation below happens while it is showing.
        module.dialog("GenericSuccessDialog")

        module.recreate()
        // Fetched again, because the recreated activity shows a new dialog instance.
        val dialog = module.dialog("GenericSuccessDialog")
        assertTrue(module.dialogTexts("GenericSuccessDialog").contains(module.flow.getString(R.string.message_create_account)))
        dialog.requireViewById<View>(R.id.button_continue_account).performClick()
        // The continue button dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun signUpWithTheMailedCodeAndAPassword() {
        val module = LoginModule()
        module.click(R.id.button_signup_screen)
        module.type(R.id.et_name, "Luis")
        module.type(R.id.et_lastname, "Prueba")
        module.type(R.id.et_email, "luis@example.com")
        // click waits for the view to be enabled, so the next click on bSignUp also waits until
        // the form allows it.
        module.click(R.id.cbTerms)
        module.click(R.id.bSignUp)
        module.type(R.id.et_password, "Luis12345")
        module.click(R.id.button_create_password)
        // The first child of the code view is the field the code is typed into.
        val code = waitFor { module.flow.findViewById<ViewGroup>(R.id.sms_code_view) }.getChildAt(0) as TextView
        // The code from the last mail sent to this address; null if no mail was sent.
        code.text = StandInServer.lastCode("luis@example.com")
        module.click(R.id.bSignUp)
        assertTrue(module.dialogTexts("GenericSuccessDialog").contains(module.flow.getString(R.string.message_create_account)))
        // The server now holds the new account.
        assertTrue(exists("luis@example.com"))
        // The sign-up's success dialog comes back when the module is recreated.
        module.recreate()
        assertTrue(module.dialog("GenericSuccessDialog").isShowing)
    }

    @Test
    fun forgottenPasswordSendsTheRecoveryAndShowsItsInstructions() {
        val module = LoginModule()
        module.toPassword("demo@example.com")
        module.click(R.id.lost_pass)
        module.click(R.id.bRecoverPass)
        val instructions = waitFor { (module.screen() as? RecoverPassIndicationsFragment)?.view as ViewGroup? }
        assertTrue(module.texts(instructions).contains(module.flow.getString(R.string.module_recovery_sent)))
        // Exactly one recovery mail reached the address.
        assertEquals(1, StandInServer.outbox("demo@example.com").size)
    }

    @Test
    fun recoveryOpenedOfflineSendsOnceTheConnectionIsBack() {
        val module = LoginModule()
        module.toPassword("demo@example.com")
        val manager = module.flow.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // Saved so the same connection can be restored after the offline step.
        val network = manager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        module.click(R.id.lost_pass)
        // The recovery screen opens with no active network.
        waitFor { module.screen() as? RecoverPassFragment }
        // The connection comes back before the user asks for the recovery.
        connectivity.setActiveNetworkInfo(network)
        module.click(R.id.bRecoverPass)
        waitFor { module.screen() as? RecoverPassIndicationsFragment }
    }

    @Test
    fun termsOpenInTheModulesWebView() {
        val module = LoginModule()
        module.click(R.id.button_signup_screen)
        // The terms link is a ClickableSpan inside the text, so the test calls its onClick
        // directly rather than clicking the view.
        val terms = waitFor { module.flow.findViewById<TextView>(R.id.txtTerms) }
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).first().onClick(terms)
        val page = waitFor { module.flow.findViewById<WebView>(R.id.wv_url) }
        assertTrue(module.screen() is WebViewFragment)
        assertTrue(shadowOf(page).lastLoadedUrl.contains("terminos-y-condiciones"))
    }
}
