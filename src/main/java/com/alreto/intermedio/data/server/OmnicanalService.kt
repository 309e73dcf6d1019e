/*
 * Builds a Retrofit client for the place-search interface during construction. It parses with Gson
 * and uses an OkHttp client that logs in debug builds and marks every request as JSON. Callers
 * reach the endpoints through the public service property. The companion holds the request timeout
 * and a mutable token string that all instances share.
 */
package com.alreto.intermedio.data.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.alreto.intermedio.BuildConfig
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class OmnicanalService(private val networkMonitor: NetworkMonitor) {
    private val retrofitTimeout = 20L
    private val baseURL : String = "https://api.shop-transit.example/"
    private lateinit var okHttpClient : OkHttpClient
    /**
     * Gson reads and writes Date fields with this pattern, where Z is a numeric zone offset such
     * as +0000.
     */
    private val gson: Gson =
        GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()

    /**
     * Kotlin runs property initializers top to bottom, and gson is declared above this line. If
     * gson were moved below it, GsonConverterFactory would receive null here.
     */
    val service = Retrofit.Builder().baseUrl(baseURL)
        .client(initOkHttp())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(OmnicanaSimpleService::class.java)

    private fun initOkHttp(): OkHttpClient {
        // All three timeouts use the companion's 90 seconds, so connecting, reading or writing can
        // each wait up to 90 s before the call fails.
        var httpClient = OkHttpClient().newBuilder()
            .connectTimeout(Companion.REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(Companion.REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(Companion.REQUEST_TIMEOUT, TimeUnit.SECONDS)
        val interceptor = HttpLoggingInterceptor()
        interceptor.level =
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // This is added before the header interceptor, so the logged requests omit the Accept and
        // Content-Type headers added below. BODY, in debug builds only, logs full bodies.
        httpClient.addInterceptor(interceptor)

        // Added last, so it runs after logging and adds both headers to every outgoing request.
        httpClient.addInterceptor { chain ->
            val original = chain.request()
            val request = original.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .build()
            chain.proceed(request)
        }

        return httpClient.build()
    }

    companion object {
        private const val REQUEST_TIMEOUT: Long = 90
        /**
         * Lives on the companion, so one value is shared by every OmnicanalService in the process.
         */
        var authToken = ""


    }
}
