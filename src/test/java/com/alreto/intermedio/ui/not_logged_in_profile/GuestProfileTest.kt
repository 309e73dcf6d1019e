/*
 * Checks the guest's ways into an account from the Profile tab against StandInServer on port
 * 18080: login by password and its errors, a forced password reset, sign-up with an emailed code,
 * recovery and reset by deep link, a resend that fails in the background, an unknown reset token
 * and social sign-in. startApp builds MainActivity and keeps its controller so that tests can
 * pause, stop and resume it. The helpers click, type, text and view resolve ids against the
 * current screen, the nav host's primary navigation fragment, unless another root is given; click
 * drains the main looper after each tap, and waitFor polls for server answers. The stored user is
 * read through UserRepository from Koin.
 */
package com.alreto.intermedio.ui.not_logged_in_profile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.password_recovery.PasswordRecoveryViewModel
import com.alreto.intermedio.ui.password_recovery.PasswordRecoveryViewModelProvider
import com.alreto.intermedio.ui.password_recovery_successful.PasswordRecoverySuccessfulViewModel
import com.alreto.intermedio.ui.password_recovery_successful.PasswordRecoverySuccessfulViewModelProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.scope.currentScope
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer

/** The guest's ways in, from the Profile tab of the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GuestProfileTest {

    /**
     * The three fields are set by startApp; a test that calls it again replaces all of them with
     * the new activity.
     */
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        // The server and the Firebase provider must be in place before any activity is built.
        StandInServer.start(18080)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
    }

    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
    }

    /**
     * The default intent starts on the app's start screen; a VIEW intent with a URI opens the
     * screen its link leads to.
     */
    private fun startApp(intent: Intent = Intent(Intent.ACTION_MAIN)) {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private fun openGuestProfile() {
        startApp()
        // findViewById with !! throws at once if the tab is missing.
        activity.findViewById<View>(R.id.llProfile)!!.performClick()
        idle()
        assertEquals(R.id.navigation_not_logged_in_profile, nav.currentDestination?.id)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Resolved again on each call, so after any navigation it returns the screen now shown; the
     * helpers below follow navigation through it.
     */
    private fun fragment() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    private fun screen(): View = fragment().requireView()
    private fun <T : View> view(id: Int, root: View = screen()): T = root.findViewById<T>(id)!!
    /**
     * Unlike type, click runs the looper after the tap, so posted navigation and transactions are
     * done when it returns.
     */
    private fun click(id: Int, root: View = screen()) = view<View>(id, root).performClick().also { idle() }
    private fun type(id: Int, text: String, root: View = screen()) = view<EditText>(id, root).setText(text)
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * The condition is checked before any idle, so one that already holds returns without running
     * the looper; after 20 s check fails with the current destination in its message.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out on " + nav.currentDestination }
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * runBlocking lets the test thread call the suspending getLoggedInUser.
     */
    private fun storedUser() = runBlocking { GlobalContext.get().koin.get<UserRepository>().getLoggedInUser() }
    /**
     * Null when no user is stored.
     */
    private fun storedEmail() = storedUser()?.email

    @Test
    fun guestLogsInWithThePasswordAndTheUserIsKept() {
        openGuestProfile()
        // The first bLogIn is on the profile and opens the login screen; the second, after typing,
        // is on the login screen and sends the form, since ids resolve against whichever screen is
        // current.
        click(R.id.bLogIn)
        type(R.id.etEmail, "demo@example.com")
        type(R.id.etPass, "Demo1234!")
        click(R.id.bLogIn)
        waitFor { nav.currentDestination?.id == R.id.navigation_home }
        // Navigation and storage are awaited separately, since the user can be stored after the
        // home screen shows.
        waitFor { storedEmail() == "demo@example.com" }
        // The Profile tab is in the activity's bottom bar, not in the screen, so the decor view is
        // the root.
        click(R.id.llProfile, activity.window.decorView)
        waitFor { nav.currentDestination?.id == R.id.navigation_logged_in_profile }
    }

    @Test
    fun loginShowsTheErrorsOfAnEmptyFieldAndAWrongPassword() {
        openGuestProfile()
        click(R.id.bLogIn)
        type(R.id.etEmail, "demo@example.com")
        click(R.id.bLogIn)
        // With the password empty the error is checked right after the click, with no wait,
        // because no request is needed.
        assertEquals(activity.getString(R.string.guest_error_empty_fields), text(R.id.tvError))
        type(R.id.etPass, "Otra1234!")
        click(R.id.bLogIn)
        // A wrong password needs the server's answer, so this one is polled.
        waitFor { text(R.id.tvError) == activity.getString(R.string.guest_error_wrong_password) }
        assertEquals(R.id.navigation_new_user_login, nav.currentDestination?.id)
        assertEquals(null, storedEmail())
    }

    @Test
    fun aUserWhoMustResetThePasswordIsLedToTheRecovery() {
        openGuestProfile()
        click(R.id.bLogIn)
        type(R.id.etEmail, "anterior@example.com")
        type(R.id.etPass, "Antes1234!")
        click(R.id.bLogIn)
        waitFor { nav.currentDestination?.id == R.id.navigation_new_user_reset_password }
        // From the reset screen this link leads to password recovery.
        click(R.id.tvURFLogInDescripcion)
        assertEquals(R.id.navigation_recover_password, nav.currentDestination?.id)
    }

    @Test
    fun newUserSignsUpWithTheEmailedCodeAndLandsSignedIn() {
        openGuestProfile()
        click(R.id.bSignUp)
        click(R.id.bContinue)
        assertEquals(R.id.signUpFragment, nav.currentDestination?.id)
        type(R.id.etName, "Ana")
        type(R.id.etSurname, "López")
        type(R.id.etEmail, "ana@example.com")
        type(R.id.etPass, "Clave1234")
        type(R.id.etPassConfirm, "Clave1234")
        click(R.id.cbTerms)
        click(R.id.bSignUp)
        // The code step is the second child of the screen's root and stays hidden until the server
        // accepts the form.
        val codeStep = (screen() as ViewGroup).getChildAt(1)
        waitFor { codeStep.visibility == View.VISIBLE }
        // lastCode gives the code the server issued for this address; codeStep as root picks the
        // code field and the bSignUp inside that step, not the form's button of the same id.
        type(R.id.etCode, StandInServer.lastCode("ana@example.com"), codeStep)
        click(R.id.bSignUp, codeStep)
        waitFor { nav.currentDestination?.id == R.id.navigation_signup_successful }
        waitFor { storedEmail() == "ana@example.com" }
    }

    @Test
    fun passwordIsRecoveredThenResetWithTheEmailedLink() {
        openGuestProfile()
        click(R.id.tvRecoverPassword)
        type(R.id.etEmailRecovery, "demo@example.com")
        // performClick without idle, so the edit below lands while the request is still pending.
        view<View>(R.id.bPasswordRecovery).performClick()
        // An edit of the address while the request runs leaves the request as sent.
        type(R.id.etEmailRecovery, "demo@example.co")
        // The app is in the background when the answer comes; the result waits for its return.
        val recovery = PasswordRecoveryViewModelProvider(fragment().currentScope, fragment(), null, null)() as PasswordRecoveryViewModel
        // The activity is in the background before the answer is handled.
        controller.pause().stop()
        // Polling runs the looper while the activity is stopped, until the model leaves the
        // requesting state.
        waitFor { recovery.model.value !is PasswordRecoveryViewModel.UiModel.RequestingPasswordRecovery }
        controller.start().resume()
        waitFor { nav.currentDestination?.id == R.id.navigation_password_recovery_successful }
        // The edited address is a prefix of the sent one, so only the full address passes
        // contains, which shows the request kept what was sent.
        assertTrue(text(R.id.tvPasswordChangeSuccessful).contains("demo@example.com"))

        // Takes the last mail sent to the address, its second field, and that field's second
        // space-separated word as the reset link.
        val link = StandInServer.outbox("demo@example.com").last()[1].split(" ")[1]
        // A new activity is built with the link as its VIEW intent, and the fields now point at
        // it.
        startApp(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(R.id.navigation_password_set, nav.currentDestination?.id)
        type(R.id.etPass, "Nueva1234")
        type(R.id.etConfirmedPass, "Nueva1234")
        click(R.id.bReset)
        waitFor { nav.currentDestination?.id == R.id.navigation_password_reset_successful }
    }

    @Test
    fun aResendThatFailsWhileTheAppIsInTheBackgroundShowsItsErrorOnReturn() {
        openGuestProfile()
        click(R.id.tvRecoverPassword)
        type(R.id.etEmailRecovery, "demo@example.com")
        click(R.id.bPasswordRecovery)
        waitFor { nav.currentDestination?.id == R.id.navigation_password_recovery_successful }
        // With the server down, the resend request fails.
        StandInServer.stop()
        val resend = PasswordRecoverySuccessfulViewModelProvider(fragment().currentScope, fragment(), null, null)() as PasswordRecoverySuccessfulViewModel
        // Clicked without idle, so the activity goes to the background before the failure is
        // handled.
        view<View>(R.id.bResend).performClick()
        controller.pause().stop()
        waitFor { resend.model.value != PasswordRecoverySuccessfulViewModel.UiModel.RequestingPasswordRecovery }
        controller.start().resume()
        // The error toast appears only once the activity has been resumed.
        assertEquals(activity.getString(R.string.guest_error_generic), ShadowToast.getTextOfLatestToast())
        // The resend button is enabled again, so the user can retry.
        assertTrue(view<View>(R.id.bResend).isEnabled)
    }

    @Test
    fun anUnknownResetLinkLeadsToTheTokenError() {
        // The server does not know this token, so the reset ends on the token error screen.
        startApp(Intent(Intent.ACTION_VIEW, Uri.parse("intermedio://password_reset?token=NOPE1234")))
        type(R.id.etPass, "Nueva1234")
        type(R.id.etConfirmedPass, "Nueva1234")
        click(R.id.bReset)
        waitFor { nav.currentDestination?.id == R.id.navigation_password_reset_error_fragment }
    }

    @Test
    fun socialSignInRegistersTheUserThroughTheProviderPage() {
        openGuestProfile()
        click(R.id.bFacebook)
        waitFor { nav.currentDestination?.id == R.id.socialNetworkFragment }
        val webView = view<WebView>(R.id.wvSocialNetwork)
        val web = shadowOf(webView)
        // What the user does in the web view: the provider's page, then its form sent.
        assertTrue(http(web.lastLoadedUrl, null).second.contains("Facebook"))
        // The rs parameter carries the request's state into the form post below.
        val requestState = Uri.parse(web.lastLoadedUrl).getQueryParameter("rs")
        val page = http("$BASE/sso/v1/social/login", "rs=$requestState&email=luis@example.com&givenName=Luis&familyName=Paz").second
        web.webViewClient.onPageFinished(webView, "$BASE/sso/v1/social/login")
        web.lastEvaluatedJavascriptCallback.onReceiveValue(
            "\"" + page.replace("\"", "\\\"").replace("<", "\\u003C") + "\""
        )
        // The page that posts the sign-in token; the identity service redirects to the app.
        waitFor { web.lastLoadDataWithBaseURL != null }
        // Each input of the form becomes one name=value pair, without URL encoding.
        val form = Jsoup.parse(web.lastLoadDataWithBaseURL.data).select("input").joinToString("&") { it.attr("name") + "=" + it.attr("value") }
        // Sent with a form, so redirects are not followed and the Location header is read as the
        // redirect.
        val redirect = http("$BASE/sso/v1/sdk/session", form).first
        // Hands the redirect to the web view client as a main-frame request, as the web view would
        // on following it, so the app can finish the sign-in.
        web.webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        waitFor { nav.currentDestination?.id == R.id.navigation_home }
        waitFor { storedEmail() == "luis@example.com" }
        // The profile's country code is kept as the phone prefix, which a profile update sends.
        assertEquals("52", storedUser()?.phonePrefix)
    }

    /** A browser's request: GET, or POST of a form; gives the redirect and the page. */
    private fun http(url: String, form: String?): Pair<String?, String> {
        // With a form, doOutput makes HttpURLConnection send a POST; without one it sends a GET
        // and follows redirects.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = form == null
        if (form != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // Codes of 400 and above are read from errorStream, since inputStream throws for them.
        val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        // The Location header is null when the answer has none.
        return connection.getHeaderField("Location") to body
    }

    companion object {
        /**
         * Points at the same port 18080 the server is started on.
         */
        private const val BASE = "http://127.0.0.1:18080"
    }
}
