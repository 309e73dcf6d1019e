/*
 * Tags every outgoing OkHttp request with a package-name header holding the constructor value,
 * then continues the chain.
 */
package auth

import okhttp3.Interceptor
import okhttp3.Response

class PackageNameInterceptor(
    private val packageName: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder =
            chain.request().newBuilder().addHeader("package-name", packageName).build()
        return chain.proceed(requestBuilder)
    }
}
