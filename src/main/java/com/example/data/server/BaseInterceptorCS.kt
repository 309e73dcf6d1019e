package com.example.data.server

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once when the device is offline and asks for JSON replies.
 */
class BaseInterceptorCS(private val networkMonitor: NetworkMonitorCS) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkMonitor.isConnected()) throw IOException("No internet connection")
        return chain.proceed(
            chain.request().newBuilder().header("Accept", "application/json").build()
        )
    }
}
