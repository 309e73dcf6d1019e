package com.example.data.server

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Fails a request at once when the device is offline and asks for JSON replies. getOkHttpClient
 * gives the client every Retrofit service of the login module goes through.
 */
class BaseInterceptor(private val networkMonitor: NetworkMonitor) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkMonitor.isConnected()) throw IOException("No internet connection")
        return chain.proceed(
            chain.request().newBuilder().header("Accept", "application/json").build()
        )
    }

    fun getOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(this)
        .build()

    private companion object {
        const val TIMEOUT_SECONDS = 30L
    }
}
