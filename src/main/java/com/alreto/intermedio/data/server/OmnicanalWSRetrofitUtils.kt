/*
 * Builds, once per instance, the Retrofit service for the main API. It uses an OkHttp client with
 * 20-second read and connect timeouts and three interceptors run in order: connectivity check,
 * JSON headers, then logging. It also uses a Gson converter with a fixed date format. The
 * connectivity check comes first, so offline calls fail with NoNetworkException before any header
 * is set or anything is logged. Callers use only service; the client and the timeout stay private.
 */
package com.alreto.intermedio.data.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.alreto.intermedio.BuildConfig
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the main API (OmnicanalDbService). The base URL comes from BuildConfig; most of the
 * service's paths start with "/" and so resolve from its host root.
 */
class OmnicanalWSRetrofitUtils(private val networkMonitor: NetworkMonitor) {
    val service: OmnicanalDbService

    private val retrofitTimeout: Long = 20
    private val okHttpClient: OkHttpClient
    private val baseURL = BuildConfig.OMNICANAL_BASE_URL

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Full bodies are logged only in debug builds; release builds log nothing.
        loggingInterceptor.level =
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        okHttpClient = OkHttpClient.Builder()
            .readTimeout(retrofitTimeout, TimeUnit.SECONDS)
            .connectTimeout(retrofitTimeout, TimeUnit.SECONDS)
            // Fails fast with NoNetworkException when the device has no connection
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    if (!networkMonitor.isConnected()) {
                        // Thrown inside the interceptor, so it reaches the caller of the service
                        // method as the call's failure.
                        throw NoNetworkException()
                    }
                    return chain.proceed(chain.request())
                }
            })
            // The API takes and returns JSON
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // header replaces any Accept or Content-Type that a service method set, so
                    // every request declares JSON.
                    val request = chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Content-Type", "application/json")
                        .build()
                    return chain.proceed(request)
                }
            })
            .addInterceptor(loggingInterceptor)
            .build()

        // Dates are read and written as yyyy-MM-ddTHH:mm:ss followed by an offset such as +0100.
        val gson: Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()

        // The base URL must end in "/" or Retrofit rejects it here; CoroutineCallAdapterFactory
        // lets service methods return Deferred.
        service = Retrofit.Builder()
            .baseUrl(baseURL)
            .client(okHttpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(OmnicanalDbService::class.java)
    }
}
