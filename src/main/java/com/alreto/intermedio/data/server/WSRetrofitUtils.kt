/*
 * Builds one OkHttp client and the Retrofit IntermedioDbService that uses it when constructed.
 * Every call through service then passes the interceptors in the order they are added: first a
 * connectivity check, then the Authorization and Accept headers, then the logger. The exposed gson
 * is the same instance the converter uses, so dates are read and written the same way everywhere.
 */
package com.alreto.intermedio.data.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.alreto.intermedio.BuildConfig
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class  WSRetrofitUtils(private val networkMonitor: NetworkMonitor) {
    val service: IntermedioDbService
    val gson: Gson

    // Fields
    private val retrofitTimeout: Long = 20
    private val okHttpClient: OkHttpClient

    private val baseURL = "https://api.ecommerce.example/"
    // Constructor

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Full bodies are logged only in debug builds; otherwise nothing is logged.
        loggingInterceptor.level =
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // This is needed because the logger runs after the header interceptor and would otherwise
        // print the credentials it adds.
        loggingInterceptor.redactHeader("Authorization")
        okHttpClient = OkHttpClient.Builder()
            .readTimeout(retrofitTimeout, TimeUnit.SECONDS)
            .connectTimeout(retrofitTimeout, TimeUnit.SECONDS)
            // Fails fast when the device has no connection
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The check runs before chain.proceed, so an offline device throws
                    // NoNetworkException without attempting a connection.
                    if (!networkMonitor.isConnected()) {
                        throw NoNetworkException();
                    }
                    return chain.proceed(chain.request());
                }
            })
            // Adds basic auth and JSON accept headers to every request
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()
                    // addHeader appends, so a header the endpoint already declares is kept next to
                    // the added one rather than replaced.
                    val requestBuilder = originalRequest.newBuilder()
                        .addHeader("Authorization",(Credentials.basic("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER")))
                        .addHeader("Accept", "application/json")

                    val request = requestBuilder.build()
                    return chain.proceed(request)
                }

            })
            .addInterceptor(loggingInterceptor)
            .build()


        // Z matches a numeric offset such as -0500, so timestamps must carry one to parse.
        gson = GsonBuilder()
            .setDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
            )
            .create()


        // The base URL ends in a slash, which Retrofit requires for relative endpoint paths.
        service = Retrofit.Builder()
            .baseUrl(baseURL)
            .client(okHttpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())

            .addConverterFactory(
                GsonConverterFactory.create(gson),
            )
            .build()
            .create(IntermedioDbService::class.java)
    } // End WSRetrofitUtils

}
