/*
 * Exposes a Retrofit service whose OkHttp client adds a Bearer token and text/plain content type
 * to every request. The token lives in a companion field shared by all instances and changes only
 * when the server challenges a call. The authenticator then fetches a new token through a separate
 * plain Retrofit service, stores it, and resends the request.
 */
package com.alreto.intermedio.data.server.responses

import com.alreto.intermedio.data.server.ElmemexDbService
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import com.example.data.server.request.RequestTokenElmemex
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ElmemexRetrofitUtils(private val networkMonitor: NetworkMonitor) {
    companion object {
        /**
         * Read by the interceptor on each request; written only by the authenticator.
         */
        var authToken: String = ""
    }

    private val retrofitTimeout: Long = 20

    init {
        // The logging interceptor is configured but never added to the client
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    private val okHttpClient = OkHttpClient.Builder()
        .readTimeout(retrofitTimeout, TimeUnit.SECONDS)
        .connectTimeout(retrofitTimeout, TimeUnit.SECONDS)
        .addInterceptor(object : Interceptor {
            // header() replaces any Authorization or Content-Type the caller set, so the current
            // authToken wins.
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                val builder = originalRequest.newBuilder()
                    .header("Authorization", "Bearer $authToken")
                    .header("Content-Type", "text/plain")
                val newRequest = builder.build()
                return chain.proceed(newRequest)
            }
        })
        .authenticator { route, response ->
            fun oAuthTokenService(): ElmemexDbService {
                // Built without the client above, so the token call uses Retrofit's default OkHttp
                // client and skips this authenticator and interceptor.
                val retrofit = Retrofit.Builder()
                    .baseUrl(baseURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                return retrofit.create(ElmemexDbService::class.java)
            }
            val service = oAuthTokenService()
            // runBlocking holds the OkHttp thread because the authenticator must return a request
            // synchronously.
            val tokenResponse = runBlocking {
                withContext(Dispatchers.IO) { service.getBarrierElmemexToken(RequestTokenElmemex()) }
            }
            // On a failed call or a missing body, the authenticator gives up and the request is
            // not retried.
            val responseBody = if (tokenResponse.isSuccessful && tokenResponse.body() != null) {
                tokenResponse.body()!!.token
            } else return@authenticator null
            // Stored first so later requests carry the new token too.
            authToken = responseBody
            val newRequest = response.request.newBuilder()
                .header("Authorization", "Bearer $authToken")
                .build()
            newRequest
        }
        .build()
    /**
     * The authenticator reads this only when it runs, after construction, so it need not precede
     * okHttpClient; service below needs it set first.
     */
    private val baseURL: String = "https://payments.example/"
    val service: ElmemexDbService = Retrofit.Builder()
        .baseUrl(baseURL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ElmemexDbService::class.java)
}
