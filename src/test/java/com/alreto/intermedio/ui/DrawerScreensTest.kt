package com.alreto.intermedio.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.custom_views.RightDrawerLayout
import com.alreto.intermedio.ui.onboarding.OnboardingActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.webkit.WebView
import java.time.Duration

/** The right drawer's guest options and the screens they open, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {

    /**
     * The controller is kept so tests can take the activity through pause, stop, restart and
     * resume. activity calls controller.get() on each use, so it returns the new activity after a
     * recreation.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * The nav host is looked up on each access, so after a recreation it belongs to the new
     * activity.
     */
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
        // setup() takes the activity through create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun stopDependencyInjection() = stopKoin()

    /**
     * requireViewById throws when the id is not among the current activity's views.
     */
    private fun <T : View> view(id: Int): T = activity.requireViewById<T>(id)

    /** Opens the drawer with the header's menu button and taps the option at [place]. */
    private fun chooseDrawerOption(place: Int) {
        view<View>(R.id.ibOpenDrawerLayout).performClick()
        idle()
        val list = view<RecyclerView>(R.id.rvDrawerLayout)
        // The option is tapped only after idleUntil finds a view holder at place, since the
        // drawer's list may not have bound that row yet.
        idleUntil { list.findViewHolderForAdapterPosition(place) != null }
        // The click goes to llDrawerOption inside the row, not to the row itself.
        list.findViewHolderForAdapterPosition(place)!!.itemView.requireViewById<View>(R.id.llDrawerOption).performClick()
        idle()
    }

    private fun back() {
        // Back goes through the OnBackPressedDispatcher, so callbacks registered by fragments get
        // it first.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun drawerOpensWithTheGuestOptionsAndEachActs() {
        view<View>(R.id.ibOpenDrawerLayout).performClick()
        // The drawer slides in frame by frame, as drawing would move it.
        val drawer = view<RightDrawerLayout>(R.id.drawer_layout)
        // Sixty frames of 16 ms, about 960 ms of animation, with computeScroll called before each
        // step as drawing would call it.
        repeat(60) {
            drawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        val list = view<RecyclerView>(R.id.rvDrawerLayout)
        // Rows 0 to 6, seven labels in all, must match the English array for users who are not
        // logged in.
        val labels = (0..6).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tvOption).text.toString()
        }
        assertEquals(activity.resources.getStringArray(R.array.drawer_layout_not_logged_in_en).toList(), labels)

        // Position 3 is missing because it starts OnboardingActivity instead of a destination,
        // which is checked after the loop. Positions 4 and 5 both reach the terms screen.
        val destinations = mapOf(
            0 to R.id.navigation_not_logged_in_profile,
            1 to R.id.navigation_language_selection,
            2 to R.id.navigation_notices,
            4 to R.id.navigation_terms_and_conditions,
            5 to R.id.navigation_terms_and_conditions,
            6 to R.id.navigation_costumer_care_center,
        )
        // After each option a single back must return to home, so every drawer destination sits
        // directly above home on the back stack.
        destinations.forEach { (place, destination) ->
            chooseDrawerOption(place)
            assertEquals(destination, navController.currentDestination?.id)
            back()
            assertEquals(R.id.navigation_home, navController.currentDestination?.id)
        }
        chooseDrawerOption(3)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun drawerProfileOnTheProfileTabKeepsOneProfileScreen() {
        // Choosing the drawer's profile option while the profile tab is open must not stack a
        // second profile screen, so one back still returns home.
        view<View>(R.id.llProfile).performClick()
        idle()
        chooseDrawerOption(0)
        assertEquals(R.id.navigation_not_logged_in_profile, navController.currentDestination?.id)
        back()
        assertEquals(R.id.navigation_home, navController.currentDestination?.id)
    }

    @Test
    fun languageChangeRestartsTheActivityInTheOtherLanguage() {
        // The app starts in English: the fares label and the lines title are read here before the
        // switch.
        assertEquals("Fares", view<TextView>(R.id.tvFaresIcon).text.toString())
        view<View>(R.id.llLines).performClick()
        idle()
        assertEquals("Lines", view<TextView>(R.id.tvTitle).text.toString())
        back()
        chooseDrawerOption(1)
        val languages = view<RecyclerView>(R.id.rvLanguages)
        // Position 0 of the language list is Spanish, and tapping it selects that language.
        assertEquals("Spanish", languages.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tvLanguage).text)
        languages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The current activity is kept so the check below can show that a new one replaced it once
        // back has run.
        val before = activity
        back()

        assertNotSame(before, activity)
        // The new activity shows Spanish text, and navigation starts again at home.
        assertEquals("Tarifas", view<TextView>(R.id.tvFaresIcon).text.toString())
        assertEquals(R.id.navigation_home, navController.currentDestination?.id)
        view<View>(R.id.llLines).performClick()
        idle()
        assertEquals("Líneas", view<TextView>(R.id.tvTitle).text.toString())
        // The restart keeps the activity's view model: the pages follow the new language.
        chooseDrawerOption(4)
        val terms = shadowOf(view<WebView>(R.id.wvTermsAndConditions))
        idleUntil { terms.lastLoadedUrl != null }
        // The terms URL now has no _en suffix, unlike the English URL in
        // termsAndHelpLoadTheirPages.
        assertEquals("http://127.0.0.1:18080/pages/url_terms_Conditions", terms.lastLoadedUrl)
    }

    @Test
    fun onboardingPagesAdvanceAndFinish() {
        chooseDrawerOption(3)
        val intent = shadowOf(activity).nextStartedActivity
        // The intent MainActivity started is passed to a separately built OnboardingActivity,
        // because Robolectric records started activities but does not launch them.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        idle()
        val pages = onboarding.supportFragmentManager.findFragmentById(R.id.onboarding_fragment)!!.childFragmentManager
        val pager = onboarding.requireViewById<ViewPager2>(R.id.viewPager)
        // FragmentStateAdapter tags each page "f" + its position.
        repeat(3) { page ->
            assertEquals(page, pager.currentItem)
            // Each right-arrow tap moves one page, from 0 to 1, 1 to 2 and 2 to 3, so after three
            // taps the pager is on page 3.
            pages.findFragmentByTag("f$page")!!.requireView().requireViewById<View>(R.id.right_arrow_onboarding).performClick()
            idle()
        }
        assertEquals(3, pager.currentItem)
        // A guest signs in from the last page through the login module, which hands back its user.
        pages.findFragmentByTag("f3")!!.requireView().requireViewById<View>(R.id.btInitSession).performClick()
        // The login module is started for a result with flowType "Login", and its result is then
        // delivered by hand with a UserData JSON extra.
        val module = shadowOf(onboarding).nextStartedActivityForResult.intent
        assertEquals("Login", module.getStringExtra("flowType"))
        val userData = """{"perfil":{"idUsuario":"u-7","correo":"ana@example.com","nombre":"Ana"},"SingUpType":"email"}"""
        // RESULT_OK with this extra must make onboarding finish, and the JSON's idUsuario, "u-7",
        // is then expected as MainActivity's user id.
        shadowOf(onboarding).receiveResult(module, Activity.RESULT_OK, Intent().putExtra("UserData", userData))
        idleUntil { onboarding.isFinishing }
        // MainActivity is taken through pause, stop, restart and resume, as when onboarding closes
        // over it, before its view model is read.
        controller.pause().stop().restart().resume()
        idleUntil { activity.mainActivityViewModel.getUserId() == "u-7" }
    }

    @Test
    fun afterTheTutorialTheGuestProfileStartsTheLoginModule() {
        chooseDrawerOption(0)
        chooseDrawerOption(3)
        val tutorial = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        idle()
        // The pager is set straight to page 3 instead of being advanced with the arrows.
        tutorial.get().requireViewById<ViewPager2>(R.id.viewPager).currentItem = 3
        idle()
        val pages = tutorial.get().supportFragmentManager.findFragmentById(R.id.onboarding_fragment)!!.childFragmentManager
        // btInvitado on the last page leaves as a guest. Onboarding is then destroyed,
        // MainActivity is resumed, and bLogInModule must start the login module with flowType
        // "Login".
        pages.findFragmentByTag("f3")!!.requireView().requireViewById<View>(R.id.btInvitado).performClick()
        tutorial.pause().stop().destroy()
        controller.pause().stop().restart().resume()
        idle()
        view<View>(R.id.bLogInModule).performClick()
        assertEquals("Login", shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra("flowType"))
    }

    @Test
    fun noticesSwitchIsStoredAndShownAgain() {
        chooseDrawerOption(2)
        val switch = view<Switch>(R.id.swPushNotifEnabled)
        // The switch is read only once it is enabled. It starts checked, the test turns it off,
        // and reopening the screen must show it off.
        idleUntil { switch.isEnabled }
        assertTrue(switch.isChecked)
        switch.performClick()
        idle()
        back()

        chooseDrawerOption(2)
        // A fresh view is looked up, since reopening the option builds the screen again.
        val shownAgain = view<Switch>(R.id.swPushNotifEnabled)
        idleUntil { shownAgain.isEnabled }
        assertTrue(!shownAgain.isChecked)
    }

    @Test
    fun termsAndHelpLoadTheirPages() {
        chooseDrawerOption(4)
        val terms = shadowOf(view<WebView>(R.id.wvTermsAndConditions))
        idleUntil { terms.lastLoadedUrl != null }
        // In English the terms URL ends in _en and the title is English too.
        assertEquals("http://127.0.0.1:18080/pages/url_terms_Conditions_en", terms.lastLoadedUrl)
        assertEquals("Terms and conditions", view<TextView>(R.id.tvTitle).text.toString())
        back()

        chooseDrawerOption(6)
        val help = shadowOf(view<WebView>(R.id.wvCostumerCareCenter))
        idleUntil { help.lastLoadedUrl != null }
        // The help page URL carries no language suffix.
        assertEquals("http://127.0.0.1:18080/pages/hola_costumer_care_center_url", help.lastLoadedUrl)
    }
}
