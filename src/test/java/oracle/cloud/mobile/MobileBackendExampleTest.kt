/*
 * Tests a mobile backend client against basic credentials. One test signs in against
 * StandInServer, first with a wrong password and then a right one, and calls a custom code API.
 * The other checks that an authorization never signed in reports failure on every call. The await
 * helper turns each callback API into a direct value while keeping Robolectric's main looper
 * draining.
 */
package oracle.cloud.mobile

import android.os.Looper
import oracle.cloud.mobile.authorization.BasicAuthorization
import oracle.cloud.mobile.exception.ServiceProxyException
import oracle.cloud.mobile.mobilebackend.MobileManager
import oracle.cloud.mobile.rest.RestClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The README example: sign in to the mobile backend with basic credentials, then call custom code. */
@RunWith(RobolectricTestRunner::class)
class MobileBackendExampleTest {

    @After
    fun stop() = org.koin.core.context.stopKoin()

    /**
     * Runs up to 200 rounds, each idling the main looper and then waiting 50 ms for the callback,
     * about 10 seconds in all. If no callback comes, result stays null and is returned as is.
     */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val latch = CountDownLatch(1)
        var result: T? = null
        // The callback may be posted to the main looper, so the latch is checked between idles
        // rather than awaited once.
        start { result = it; latch.countDown() }
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (latch.await(50, TimeUnit.MILLISECONDS)) break
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun basicSignInThenCustomCode() {
        // Start and stop sit in try/finally, so a failing assertion still stops the server.
        StandInServer.start(18080)
        try {
            val context = RuntimeEnvironment.getApplication()
            val backend = MobileManager.getManager().getMobileBackend(context)
            val authorization = backend.authorization

            // A non-null exception means the wrong password was refused; null on the second call
            // means sign-in succeeded.
            val refused = await<ServiceProxyException?> { done -> authorization.authenticate(context, "mcsuser", "wrong", done) }
            assertNotNull(refused)

            val error = await<ServiceProxyException?> { done -> authorization.authenticate(context, "mcsuser", "Welcome1", done) }
            assertNull(error)

            val answer = await<JSONObject?> { done ->
                authorization.invokeCustomCodeJSONRequest({ _, data, _ -> done(data) },
                    JSONObject().put("line", "L1"), "transit/arrivals", RestClient.HttpMethod.POST)
            }
            // The server echoes the API name, the signed-in user and the body it received, so the
            // call is shown to carry both the session and the JSON sent.
            assertEquals("transit/arrivals", answer!!.getString("api"))
            assertEquals("mcsuser", answer.getString("user"))
            assertEquals("L1", answer.getJSONObject("received").getString("line"))
        } finally {
            StandInServer.stop()
        }
    }

    @Test
    fun beforeSignInTheAgentReportsNotSignedIn() {
        val context = RuntimeEnvironment.getApplication()
        // No server is started in this test; the authorization is built directly and never signed
        // in.
        val authorization = BasicAuthorization(MobileManager.getManager().getMobileBackend(context))

        // Each call must report failure: false from validateToken, and an exception from refresh
        // and from logout.
        assertFalse(authorization.validateToken(false))
        assertNotNull(await<ServiceProxyException?> { done -> authorization.refreshTokenAsync { _, e -> done(e) } })
        assertNotNull(await<ServiceProxyException?> { done -> authorization.logout(done) })
    }
}
