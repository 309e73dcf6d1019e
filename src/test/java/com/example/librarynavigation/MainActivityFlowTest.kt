package com.example.librarynavigation

import android.app.Activity
import android.view.View
import com.example.StandInSupport.signUp
import com.example.featureloginhome.ui.uii.LoginFrontUrbanoFragment
import com.example.resources.R
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/** J29: the login/sign-up module as the app starts it for a guest. */
@RunWith(RobolectricTestRunner::class)
class MainActivityFlowTest {

    @Before
    fun start() {
        StandInServer.start(18080)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
    }

    @After
    fun stop() {
        StandInServer.stop()
        stopKoin()
    }

    @Test
    fun logInHandsTheUserToTheApp() {
        signUp("ana@example.com", "Ana123456")
        val module = LoginModule()
        assertTrue(module.screen() is LoginFrontUrbanoFragment)
        module.logIn("ana@example.com", "Ana123456")
        module.dialog("GenericSuccessDialog").requireViewById<View>(R.id.button_continue_account).performClick()
        val result = module.returnToApp()!!
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val user = JsonParser.parseString(result.data!!.getStringExtra("UserData")).asJsonObject
        assertEquals("ana@example.com", user.getAsJsonObject("perfil")["correo"].asString)
    }
}
