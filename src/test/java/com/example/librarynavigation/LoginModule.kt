package com.example.librarynavigation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.alreto.intermedio.ui.MainActivity
import com.example.StandInSupport.waitFor
import com.example.resources.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The login/sign-up module opened from the app's guest profile, and the user's moves on it. */
class LoginModule {
    val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val started: Intent
    private val flowController: ActivityController<MainActivityFlow>
    /** The module's current activity, the new one after [recreate]. */
    val flow: MainActivityFlow get() = flowController.get()

    init {
        app.requireViewById<View>(R.id.llProfile).performClick()
        waitFor { app.findViewById<View>(R.id.bLogInModule) }.performClick()
        started = shadowOf(app).nextStartedActivityForResult.intent
        flowController = Robolectric.buildActivity(MainActivityFlow::class.java, started).setup()
    }

    /** Leaves the module, as a user does; a dialog still open goes with it. */
    fun close() {
        flowController.pause().stop().destroy()
    }

    /** Rebuilds the module's activity, as a rotation does. */
    fun recreate() {
        flowController.recreate()
    }

    fun screen() = (flow.supportFragmentManager.findFragmentById(R.id.main_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Clicks the view once it shows enabled, as a user can. */
    fun click(id: Int) = waitFor { flow.findViewById<View>(id)?.takeIf { it.isEnabled } }.performClick()

    fun type(id: Int, text: String) {
        waitFor { flow.findViewById<TextView>(id) }.text = text
    }

    fun toPassword(email: String) {
        click(R.id.button_login_screen)
        type(R.id.et_email, email)
        click(R.id.btn_login)
    }

    fun logIn(email: String, password: String) {
        toPassword(email)
        type(R.id.et_login_password, password)
        click(R.id.buton_login_pass)
    }

    /** Every text of the dialog shown under tag. */
    fun dialogTexts(tag: String) = texts(dialog(tag).window!!.decorView)

    fun dialog(tag: String) = waitFor { flow.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }.dialog!!

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The module's result handed back to the app's launcher. */
    fun returnToApp() = shadowOf(app).receiveResult(started, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
}
