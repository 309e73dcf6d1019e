/*
 * Adds a bearer Authorization header to each outgoing OkHttp request whenever a token is set.
 */
package auth

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {

    var token: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newHeader = token?.let {
            // add appends rather than replaces, so any existing Authorization header stays
            // alongside this one.
            request.headers.newBuilder().add("Authorization", "Bearer $it").build()
        } ?: request.headers

        val newRequest = request.newBuilder().headers(newHeader).build()
        return chain.proceed(newRequest)
    }
}
