package com.example.librarydelete

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.example.featuredeleteaccountsfinx.common.EncryptUtils
import com.example.featuredeleteaccountsfinx.databinding.FragmentDeleteAccountCsBinding
import com.example.featuredeleteaccountsfinx.R
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** J30: the delete-account SDK started with the intent its README example shows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityDeleteTest {

    @Before
    fun startServer() {
        StandInServer.start(18080)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
    }

    @After
    fun stop() {
        StandInServer.stop()
        stopKoin()
    }

    @Test
    fun deletesTheUserWithItsPassword() {
        signUp("baja@example.com", "Baja12345")
        assertEquals(getString(R.string.dop_account_operation_succes), deleteWith("baja@example.com", "Baja12345"))
        assertEquals(404, call("/apis/1.1.0/clientesOmnicanal/1.0.0/obtenerDatosCliente", """{"mail":"baja@example.com"}""").first)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndDeletesNothing() {
        assertEquals(getString(R.string.dop_account_operation_error), deleteWith("demo@example.com", "Otra12345"))
        assertEquals(200, call("/apis/1.1.0/clientesOmnicanal/1.0.0/obtenerDatosCliente", """{"mail":"demo@example.com"}""").first)
    }

    /** Opens the module, ticks the consent, types the confirmation text and password, confirms; the message shown. */
    private fun deleteWith(email: String, password: String): String {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivityDelete::class.java)
            .putExtra(Constants.KEY_EMAIL_DELETE, email).putExtra(Constants.KEY_APP, 5)
        val activity = Robolectric.buildActivity(MainActivityDelete::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.main_fragment)!!
        val binding = FragmentDeleteAccountCsBinding.bind(screen.requireView())
        binding.checkContinueDeliteAcount.performClick()
        binding.btContinueDelete.performClick()
        val ask = dialog(screen, "pass")
        ask.requireViewById<TextView>(R.id.edt_pass_txt).text = getString(R.string.txt_validate)
        ask.requireViewById<TextView>(R.id.edt_pass).text = password
        ask.requireViewById<TextView>(R.id.bt_continue_confirm).performClick()
        dialog(screen, "CONFIRM").requireViewById<TextView>(R.id.btConfirmDrop).performClick()
        val result = waitFor { screen.childFragmentManager.findFragmentByTag("succes") ?: screen.childFragmentManager.findFragmentByTag("error") }
        return (result as DialogFragment).dialog!!.requireViewById<TextView>(R.id.msg_result_operation_drop).text.toString()
    }

    private fun dialog(screen: Fragment, tag: String) = (waitFor { screen.childFragmentManager.findFragmentByTag(tag) } as DialogFragment).dialog!!

    private fun <T> waitFor(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("nothing shown")
    }

    private fun getString(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** A user made over the stand-in's own sign-up (e-mailed code, password under its cipher key). */
    private fun signUp(email: String, password: String) {
        val key = JsonParser.parseString(call("/apis/1.0.0/codigoCifrado", null).second).asJsonObject.getAsJsonObject("contenido")
        call("/apis/2.0.0/codigoVerificacion", """{"usuario":"$email","operacion":"registrar"}""")
        val body = JsonObject().apply {
            addProperty("usuario", email); addProperty("nombre", "Baja"); addProperty("apellidos", "Prueba")
            addProperty("codigo", StandInServer.lastCode(email)); addProperty("llave", key["codigo"].asString)
            addProperty("contrasenia", EncryptUtils.encrypt(password, key["valor"].asString))
        }
        call("/apis/2.0.0/usuarios", body.toString())
    }

    private fun call(path: String, json: String?): Pair<Int, String> {
        val c = URL("http://127.0.0.1:18080$path").openConnection() as HttpURLConnection
        if (json != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to text
    }
}
