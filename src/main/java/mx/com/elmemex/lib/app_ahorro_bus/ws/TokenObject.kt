/*
 * Reads and writes the token stored in NetworkClients.helper, which all callers share.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws

import network.NetworkClients

object TokenObject {
    @JvmStatic
    fun getToken(): String? {
        return NetworkClients.helper.token
    }

    @JvmStatic
    fun setToken(token: String) {
        // The token is kept without its "Bearer " prefix
        NetworkClients.helper.token = if (token.startsWith("Bearer ", ignoreCase = true)) {
            // replace removes every case-insensitive "Bearer " in the string, not just the leading
            // one; for example, "bearer abc" becomes "abc".
            token.replace("Bearer ", "", ignoreCase = true)
        } else {
            token
        }
    }
}
