/*
 * Gives the module tests a common setup and shared helpers. StandInTest starts StandInServer on
 * port 18080 and initializes Firebase through its content provider before each test, then stops
 * the server and Koin afterwards. StandInSupport.waitFor polls a value while draining the main
 * looper. signUp and exists talk to the same server directly over HttpURLConnection, on the same
 * hard-coded port, so the two must stay in step.
 */
package com.example

import android.os.Looper
import com.example.featuredeleteaccountsfinx.common.EncryptUtils
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** The module tests' start: the stand-in server up, Firebase started as the manifest's provider would. */
abstract class StandInTest {
    @Before
    fun startStandIn() {
        StandInServer.start(18080)
        // This must run before any activity is built, so code that reaches FirebaseApp while
        // starting finds it initialized.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider")
    }

    @After
    fun stopStandIn() {
        StandInServer.stop()
        stopKoin()
    }
}

/** What the module tests share: waiting for the stand-in's answers to show, and users made on the stand-in. */
object StandInSupport {

    /**
     * Runs up to 200 rounds. Each round idles the main looper so posted callbacks run, returns the
     * first non-null value, and otherwise sleeps 25 ms. After about 5 seconds of sleeping (200 ×
     * 25 ms) it fails with an AssertionError.
     */
    fun <T> waitFor(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("nothing shown")
    }

    /** A user made over the stand-in's own sign-up (e-mailed code, password under its cipher key). */
    fun signUp(email: String, password: String) {
        // The cipher key is fetched first. Its contenido object carries codigo, sent back below as
        // llave, and valor, used to encrypt the password, so the password is encrypted with the
        // key from this same request.
        val key = JsonParser.parseString(call("/apis/1.0.0/codigoCifrado", null).second).asJsonObject.getAsJsonObject("contenido")
        // Asks for a verification code for the address, which the server keeps so lastCode can
        // read it back below.
        call("/apis/2.0.0/codigoVerificacion", """{"usuario":"$email","operacion":"registrar"}""")
        val body = JsonObject().apply {
            addProperty("usuario", email); addProperty("nombre", "Prueba"); addProperty("apellidos", "Modulo")
            addProperty("codigo", StandInServer.lastCode(email)); addProperty("llave", key["codigo"].asString)
            addProperty("contrasenia", EncryptUtils.encrypt(password, key["valor"].asString))
        }
        call("/apis/2.0.0/usuarios", body.toString())
    }

    /**
     * True only on a 200 from the client-data lookup; any other status, such as after a deletion,
     * reads as not existing.
     */
    fun exists(email: String) = call("/apis/1.1.0/clientesOmnicanal/1.0.0/obtenerDatosCliente", """{"mail":"$email"}""").first == 200

    private fun call(path: String, json: String?): Pair<Int, String> {
        val c = URL("http://127.0.0.1:18080$path").openConnection() as HttpURLConnection
        if (json != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        // Status codes of 400 and above are read from errorStream instead of inputStream. The
        // returned pair lets exists look at the status alone.
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to text
    }
}
