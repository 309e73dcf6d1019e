/*
 * Drives MainActivity's wallet-link screen under Robolectric against StandInServer. Before each
 * test the server starts, the activity reaches the Fares tab signed in, and the link form opens.
 * Each test fills the password, ticks the checkbox and presses save, then waits for the result. A
 * right password must lead to the infographic destination and store the wallet user id. A wrong
 * one must show the wrong-password error, store no id and stay on the request-password
 * destination.
 */
package com.alreto.intermedio.ui.topup

import android.widget.CheckBox
import android.widget.EditText
import android.view.View
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import com.alreto.intermedio.ui.idleUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/** Linking the wallet account from the Fares tab's Top up. */
@RunWith(RobolectricTestRunner::class)
class WalletLinkTest {

    private lateinit var activity: MainActivity

    @Before
    fun openTheWalletLink() {
        // The server is started before the activity is built, so requests the activity makes while
        // starting reach it.
        StandInServer.start(18080)
        activity = startSignedInOnFares()
        activity.openWalletLink()
    }

    @After
    fun stop() {
        // Koin's global context is stopped after each test, so the next test's activity can start
        // it again without an already-started error.
        stopKoin()
        StandInServer.stop()
    }

    private fun link(password: String) {
        activity.requireViewById<EditText>(R.id.edt_pass).setText(password)
        // The checkbox is ticked on every call, so only the password differs between the two
        // tests.
        activity.requireViewById<CheckBox>(R.id.checkBox).isChecked = true
        activity.requireViewById<View>(R.id.bSave).performClick()
    }

    @Test
    fun theAccountPasswordLinksTheWalletAndGoesOnToTheInfographic() {
        link(PASSWORD)
        idleUntil { activity.navController.currentDestination?.id == R.id.infographicFragment }
        // The seeded wallet account is the stand-in's first user.
        assertEquals("1", SharedPreferencesUtils.getIdForUserElmemex(activity))
    }

    @Test
    fun aWrongPasswordIsRefused() {
        link("Wrong1234!")
        val field = activity.requireViewById<TextInputLayout>(R.id.layout_request_pass)
        // The error is set only after the server answers, so the test polls until it appears
        // instead of reading it at once.
        idleUntil { field.error != null }
        assertEquals(activity.getString(R.string.topup_wrong_password), field.error.toString())
        assertNull(SharedPreferencesUtils.getIdForUserElmemex(activity))
        assertEquals(R.id.requestPasswordElmemex, activity.navController.currentDestination?.id)
    }
}
