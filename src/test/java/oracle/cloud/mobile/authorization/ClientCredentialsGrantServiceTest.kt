/*
 * Checks ClientCredentialsGrantService, built from the default mobile backend's OAuthConfig. Its
 * logout reports null to the callback, and a later authorize then throws IllegalArgumentException
 * with "OAuth Request is null". Koin is stopped after each test.
 */
package oracle.cloud.mobile.authorization

import oracle.cloud.mobile.mobilebackend.MobileManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The anonymous (client credentials) service that OAuthAuthorization signs in with. */
@RunWith(RobolectricTestRunner::class)
class ClientCredentialsGrantServiceTest {

    @After
    fun stop() = org.koin.core.context.stopKoin()

    @Test
    fun authorizedAgainAfterLogoutItReportsItsMissingConfig() {
        val context = RuntimeEnvironment.getApplication()
        val service = ClientCredentialsGrantService(OAuthConfig(MobileManager.getManager().getMobileBackend(context).config))
        // A non-null start value, so the test can tell a callback given null apart from one never
        // called.
        var loggedOut: Any? = "pending"
        service.logout { loggedOut = it }
        assertEquals(null, loggedOut)

        val error = assertThrows(IllegalArgumentException::class.java) { service.authorize(context) {} }
        assertEquals("OAuth Request is null", error.message)
    }
}
