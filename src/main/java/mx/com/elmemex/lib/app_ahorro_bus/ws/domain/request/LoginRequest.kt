package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request

import java.io.Serializable

/**
 * The wallet sign-in body (ApiService.login): the account's e-mail and its plain password.
 */
data class LoginRequest(val email: String, val password: String) : Serializable
