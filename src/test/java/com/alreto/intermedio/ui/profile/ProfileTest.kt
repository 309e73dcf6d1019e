/*
 * Checks the signed-in profile in four ways. It shows the user and their card, and its data edits
 * are saved on the server. A password change refuses a wrong current password and then succeeds.
 * Logging out from the drawer leads back to the guest screens. Each test starts from
 * SignedInApp.startOnProfile against StandInServer and checks server-side results through the
 * app's own use cases and repositories from Koin. Every UI step is followed by a waitFor that runs
 * the main looper until the expected screen, toast or value appears.
 */
package com.alreto.intermedio.ui.profile

import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.databinding.FragmentChangePasswordBinding
import com.alreto.intermedio.databinding.FragmentLoggedInProfileBinding
import com.alreto.intermedio.databinding.FragmentProfileDataBinding
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.logged_in_profile.CardsHorizontalRVAdapter
import com.alreto.intermedio.ui.logged_in_profile.LoggedInProfileFragment
import com.alreto.intermedio.ui.home.HomeFragment
import com.alreto.intermedio.ui.not_logged_in_profile.NotLoggedInProfileFragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.ui.password_change.PasswordChangeFragment
import com.alreto.intermedio.ui.password_change_successful.PasswordChangeSuccessfulFragment
import com.alreto.intermedio.ui.profile.SignedInApp.screen
import com.alreto.intermedio.ui.profile.SignedInApp.waitFor
import com.alreto.intermedio.ui.profile_data.ProfileDataFragment
import com.alreto.intermedio.usecases.GetUserById
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun startServer() {
        StandInServer.start(18080)
    }

    @After
    fun stop() {
        // Koin is global and is started again with the next activity, so it is stopped after each
        // test.
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun profileShowsUserAndCardsAndItsDataEditsReachTheServer() {
        val activity = SignedInApp.startOnProfile()
        val profile = waitFor("the profile") { screen(activity) as? LoggedInProfileFragment }
        val binding = FragmentLoggedInProfileBinding.bind(profile.requireView())
        // Cards arrive asynchronously; the adapter's list stays empty until then.
        waitFor("the user's cards") { (binding.rvCards.adapter as CardsHorizontalRVAdapter).cardsList.takeIf { it.isNotEmpty() } }
        assertEquals(SignedInApp.EMAIL, binding.tvEmail.text.toString())
        // single() fails unless exactly one card is listed.
        assertEquals("Tarjeta de trabajo", (binding.rvCards.adapter as CardsHorizontalRVAdapter).cardsList.single().alias)

        binding.tvProfileData.performClick()
        val data = FragmentProfileDataBinding.bind(waitFor("profile data") { screen(activity) as? ProfileDataFragment }.requireView())
        // Waits for the form to be filled with the stored name before it is edited.
        waitFor("the loaded form") { data.etName.text.toString().takeIf { it == "Demo" } }
        data.etName.setText("Demetrio")
        data.etZipCode.setText("76000")
        data.rbFemale.performClick()
        data.bSave.performClick()
        waitFor("the saved message") { ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(R.string.pf_profile_updated) } }

        // Reads the user back from the server by the stored user's id; second is the User, and !!
        // fails the test if none came back.
        val onServer = runBlocking {
            val userRepository = SignedInApp.koin.get<UserRepository>()
            GetUserById(userRepository)(userRepository.getUser()!!.idUser)
        }.second!!
        assertEquals("Demetrio", onServer.name)
        assertEquals("76000", onServer.zipCode)
        assertEquals(User.Genre.FEMALE, onServer.genre)
    }

    @Test
    fun passwordChangeRefusesAWrongCurrentPasswordAndThenSucceeds() {
        val activity = SignedInApp.startOnProfile()
        val profile = waitFor("the profile") { screen(activity) as? LoggedInProfileFragment }
        FragmentLoggedInProfileBinding.bind(profile.requireView()).tvChangePassword.performClick()
        val form = FragmentChangePasswordBinding.bind(waitFor("password change") { screen(activity) as? PasswordChangeFragment }.requireView())
        // bUpdate being shown marks the form as ready; etPass is just a non-null value to end the
        // wait.
        waitFor("the form") { form.etPass.takeIf { form.bUpdate.isShown } }

        // The new password is valid and repeated, so only the current one can cause the refusal.
        form.etCurrentPass.setText("Wrong1234")
        form.etPass.setText("Nueva1234")
        form.etConfirmedPass.setText("Nueva1234")
        form.bUpdate.performClick()
        waitFor("the refusal") {
            ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(R.string.pf_error_current_password) }
        }

        // Only the current password is corrected; the new-password fields still hold "Nueva1234".
        form.etCurrentPass.setText(SignedInApp.PASS)
        form.bUpdate.performClick()
        waitFor("the success screen") { screen(activity) as? PasswordChangeSuccessfulFragment }
        assertEquals("0", SignedInApp.login("Nueva1234").first)
        // The old password is refused after the change.
        assertNotEquals("0", SignedInApp.login(SignedInApp.PASS).first)
    }

    @Test
    fun drawerLogoutReturnsToTheGuestHomeAndProfile() {
        val activity = SignedInApp.startOnProfile()
        waitFor("the profile") { screen(activity) as? LoggedInProfileFragment }
        // Opens the drawer, whose list is filled for a signed-in user.
        activity.requireViewById<View>(R.id.ibOpenDrawerLayout).performClick()
        val list = activity.requireViewById<RecyclerView>(R.id.rvDrawerLayout)
        // A signed-in user's drawer: the sixth option signs out.
        waitFor("the drawer's options") { list.findViewHolderForAdapterPosition(5) }
            .itemView.requireViewById<View>(R.id.llDrawerOption).performClick()
        waitFor("home") { screen(activity) as? HomeFragment }
        // let turns a stored user into null, so waitFor keeps polling; once getUser returns null
        // the elvis gives true and the wait ends.
        waitFor("signed out") { runBlocking { SignedInApp.koin.get<UserRepository>().getUser() }?.let { null } ?: true }
        activity.requireViewById<View>(R.id.llProfile).performClick()
        waitFor("the guest profile") { screen(activity) as? NotLoggedInProfileFragment }
    }
}
