/*
 * Drives the delete-account flow under Robolectric against StandInServer. The flow is: sign in,
 * open profile data, tick the box, type the password in a dialog, confirm, then read the result
 * dialog. The helpers openDeleteAccount, askPassword and confirm must run in that order, because
 * each finds the dialog the previous step opened by its fragment tag ("pass", "CONFIRM", "error",
 * "succes"). Results are checked on the server through SignedInApp.login and the wallet's
 * UserService.login, not only on screen. startServer replaces NetworkClients.retrofit for each
 * test, and stop clears it and stops Koin.
 */
package com.alreto.intermedio.ui.profile

import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentDeleteAccountABinding
import com.alreto.intermedio.databinding.FragmentLoggedInProfileBinding
import com.alreto.intermedio.databinding.FragmentProfileDataBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.drop_account.DeleteAccountFragmentA
import com.alreto.intermedio.ui.drop_account.DialogConfirmDropAccount
import com.alreto.intermedio.ui.drop_account.DialogMsgDropAccount
import com.alreto.intermedio.ui.drop_account.DialogPasswordRequestFragment
import com.alreto.intermedio.ui.home.HomeFragment
import com.alreto.intermedio.ui.logged_in_profile.LoggedInProfileFragment
import com.alreto.intermedio.ui.not_logged_in_profile.NotLoggedInProfileFragment
import com.alreto.intermedio.ui.profile.SignedInApp.screen
import com.alreto.intermedio.ui.profile.SignedInApp.waitFor
import com.alreto.intermedio.ui.profile_data.ProfileDataFragment
import auth.PackageNameInterceptor
import mx.com.elmemex.lib.app_ahorro_bus.user.UserService
import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.TokenResponse
import network.NetworkClients
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    // The delete dialog takes 8 to 25 letters and digits with a capital.
    private val pass = "Demo12345"

    @Before
    fun startServer() {
        // Started before and stopped after every test, so each test's startOnProfile signs in
        // against a running server.
        StandInServer.start(18080)
        // The wallet's client as the app builds it; its answers reach the app on the main thread, as
        // Retrofit does on a device (off Dalvik it would answer on OkHttp's threads).
        NetworkClients.retrofit = Retrofit.Builder().baseUrl("https://wallet-api.example/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(PackageNameInterceptor("com.alreto.intermedio")).addInterceptor(NetworkClients.helper).build())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    @After
    fun stop() {
        // The Koin context behind SignedInApp.koin is global; stopping it keeps one test's
        // instances out of the next.
        stopKoin()
        StandInServer.stop()
        // Drops the client built in startServer so no later test reuses it.
        NetworkClients.retrofit = null
    }

    /**
     * One activity sees both cases: first a refused deletion, then an accepted one.
     */
    @Test
    fun deletingTheAccountChecksThePasswordRemovesTheUserAndReturnsToTheGuestHome() {
        val activity = SignedInApp.startOnProfile()
        // startOnProfile signed in with SignedInApp.PASS; from here the server's password for
        // EMAIL is pass, which every later SignedInApp.login(pass) check relies on.
        StandInServer.setPassword(SignedInApp.EMAIL, pass)

        // A wrong password: the wallet does not know it, the deletion is refused, and back to the profile.
        var drop = openDeleteAccount(activity)
        // The delete screen's content container holds a WebView as its first child.
        val web = FragmentDeleteAccountABinding.bind(drop.requireView()).webContentDisplay.getChildAt(0) as WebView
        // lastLoadDataWithBaseURL stays null, or lacks the article text, until the fragment loads
        // it; takeIf returns null meanwhile, so waitFor keeps polling.
        waitFor("the article") { shadowOf(web).lastLoadDataWithBaseURL?.data?.takeIf { "Al eliminar tu cuenta" in it } }
        val ask = askPassword(drop)
        assertFalse(ask.rootView.requireViewById<View>(R.id.bt_continue_confirm).isEnabled) // The empty field.
        ask.setText("wrong")
        // "wrong" is only five characters with no capital or digit, so the format rule keeps
        // Continue disabled.
        assertFalse(ask.rootView.requireViewById<View>(R.id.bt_continue_confirm).isEnabled)
        // "Wrong1234" passes the format rule (nine characters, a capital, digits) but is not the
        // server's password, so the flow ends in the dialog tagged "error".
        confirm(drop, ask, "Wrong1234")
        val error = waitFor("the error") { drop.childFragmentManager.findFragmentByTag("error") as? DialogMsgDropAccount }.requireDialog()
        assertEquals(activity.getString(R.string.dop_account_operation_error), error.requireViewById<TextView>(R.id.msg_result_operation_drop).text)
        error.requireViewById<View>(R.id.cancel).performClick()
        waitFor("the profile") { screen(activity) as? LoggedInProfileFragment }
        // Login code "0" with pass shows the account still exists after the refusal.
        assertEquals("0", SignedInApp.login(pass).first)

        // The right one: no pending balance, the wallet is deactivated and the account deleted.
        drop = openDeleteAccount(activity)
        confirm(drop, askPassword(drop), pass)
        // "succes" is the tag as the app spells it.
        val done = waitFor("the result") { drop.childFragmentManager.findFragmentByTag("succes") as? DialogMsgDropAccount }.requireDialog()
        done.requireViewById<View>(R.id.cancel).performClick()
        waitFor("home") { screen(activity) as? HomeFragment }
        // Login no longer returns "0": the account is gone on the server.
        assertNotEquals("0", SignedInApp.login(pass).first)
        // Stays 0 until a callback fires: -1 on success, else the wallet's error code, which are
        // both non-zero so waitFor stops on either.
        var walletCode = 0
        UserService.login(activity, SignedInApp.EMAIL, pass, object : ApiListener<TokenResponse> {
            override fun onSuccess(result: TokenResponse) { walletCode = -1 }
            override fun onError(errorCode: Int, message: String) { walletCode = errorCode }
        })
        // The callback is delivered on the main looper via startServer's callbackExecutor, so
        // waitFor's idling lets it run; the deleted user's wallet login must fail with 1106.
        assertEquals(1106, waitFor("the wallet's answer") { walletCode.takeIf { it != 0 } })
        // With no stored user, the Profile tab now opens the guest profile.
        activity.requireViewById<View>(R.id.llProfile).performClick()
        waitFor("the guest profile") { screen(activity) as? NotLoggedInProfileFragment }
    }

    /**
     * Recreates the activity three times: with the password dialog open, with the confirmation
     * open, and with the result open.
     */
    @Test
    fun thePasswordTheConfirmationAndTheResultWorkAfterTheActivityIsRecreated() {
        val activity = SignedInApp.startOnProfile()
        StandInServer.setPassword(SignedInApp.EMAIL, pass)
        // Only opens the dialog; the password is typed after the recreate.
        askPassword(openDeleteAccount(activity))
        // The activity and its fragments are rebuilt, so the old fragment references are not
        // reused and everything is looked up again through controller.get().
        SignedInApp.controller.recreate()

        val drop = waitFor("delete account again") { screen(SignedInApp.controller.get()) as? DeleteAccountFragmentA }
        val field = waitFor("the password dialog again") { drop.childFragmentManager.findFragmentByTag("pass") as? DialogPasswordRequestFragment }
            .requireDialog().requireViewById<TextView>(R.id.edt_pass)
        // Typed into the restored dialog's field.
        field.text = pass
        field.rootView.requireViewById<View>(R.id.bt_continue_confirm).performClick()
        waitFor("the confirmation") { drop.childFragmentManager.findFragmentByTag("CONFIRM") }
        SignedInApp.controller.recreate()

        val recreated = waitFor("delete account again") { screen(SignedInApp.controller.get()) as? DeleteAccountFragmentA }
        val confirm = waitFor("the confirmation again") { recreated.childFragmentManager.findFragmentByTag("CONFIRM") as? DialogConfirmDropAccount }
        confirm.requireDialog().requireViewById<View>(R.id.bt_confirm_drop).performClick()
        // Confirming after a recreate still reaches the success dialog.
        waitFor("the result") { recreated.childFragmentManager.findFragmentByTag("succes") }
        SignedInApp.controller.recreate()

        val done = waitFor("the result again") {
            (screen(SignedInApp.controller.get()) as? DeleteAccountFragmentA)?.childFragmentManager?.findFragmentByTag("succes") as? DialogMsgDropAccount
        }.requireDialog()
        // After the third recreate, the restored dialog still shows the success message.
        assertEquals(activity.getString(R.string.dop_account_operation_succes), done.requireViewById<TextView>(R.id.msg_result_operation_drop).text)
        done.requireViewById<View>(R.id.cancel).performClick()
        waitFor("home") { screen(SignedInApp.controller.get()) as? HomeFragment }
        // The deletion also holds on the server: pass no longer signs in.
        assertNotEquals("0", SignedInApp.login(pass).first)
    }

    /**
     * Goes from the logged-in profile through profile data to the delete screen, and returns it
     * with the box ticked.
     */
    private fun openDeleteAccount(activity: MainActivity): DeleteAccountFragmentA {
        val profile = waitFor("the profile") { screen(activity) as? LoggedInProfileFragment }
        val binding = FragmentLoggedInProfileBinding.bind(profile.requireView())
        // Waits until the profile shows EMAIL, so the user is loaded before navigating on.
        waitFor("the user") { binding.tvEmail.text.toString().takeIf { it == SignedInApp.EMAIL } }
        binding.tvProfileData.performClick()
        val data = waitFor("profile data") { screen(activity) as? ProfileDataFragment }
        FragmentProfileDataBinding.bind(data.requireView()).goToDropCount.performClick()
        val drop = waitFor("delete account") { screen(activity) as? DeleteAccountFragmentA }
        val dropBinding = FragmentDeleteAccountABinding.bind(drop.requireView())
        assertFalse(dropBinding.btContinueDelete.isEnabled) // Continue waits for the box to be ticked.
        dropBinding.checkContinueDeliteAcount.performClick()
        return drop
    }

    /** Continue on the screen: the password dialog's field. */
    private fun askPassword(drop: DeleteAccountFragmentA): TextView {
        // Continue is only enabled once the box is ticked, so this step needs openDeleteAccount
        // first.
        FragmentDeleteAccountABinding.bind(drop.requireView()).btContinueDelete.performClick()
        val dialog = waitFor("the password dialog") { drop.childFragmentManager.findFragmentByTag("pass") as? DialogPasswordRequestFragment }
        // The field's rootView is the dialog's, so callers find its continue button from it.
        return dialog.requireDialog().requireViewById(R.id.edt_pass)
    }

    /** Types [password] in [field], sends it and confirms the deletion. */
    private fun confirm(drop: DeleteAccountFragmentA, field: TextView, password: String) {
        field.text = password
        // Sends the password; the confirmation dialog tagged "CONFIRM" follows only once the
        // field's text passes the format rule.
        field.rootView.requireViewById<View>(R.id.bt_continue_confirm).performClick()
        val confirm = waitFor("the confirmation") { drop.childFragmentManager.findFragmentByTag("CONFIRM") as? DialogConfirmDropAccount }
        confirm.requireDialog().requireViewById<View>(R.id.bt_confirm_drop).performClick()
    }
}
