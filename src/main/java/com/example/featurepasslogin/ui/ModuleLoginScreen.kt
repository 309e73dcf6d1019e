/*
 * Hilt module that builds the remote user stack for ViewModels: a Context-backed network monitor
 * goes into the interceptor, the interceptor yields the OkHttpClient, Retrofit uses that client to
 * create ServiceApi, and the API is wrapped as UserRemoteDataSource. Dagger links these providers
 * by type, so their order in the file does not matter, and none is scoped, so each injection
 * builds new instances.
 */
package com.example.featurepasslogin.ui

import android.content.Context
import com.example.common.common.EnvironmentManager
import com.example.data.UserRemoteDataSource
import com.example.data.remote.source.RetrofitUserDataSource
import com.example.data.server.BaseInterceptor
import com.example.data.server.NetworkMonitor
import com.example.data.server.ServiceApi
import com.example.featurepasslogin.ui.common.LiveNetworkMonitor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(ViewModelComponent::class)
object ModuleLoginScreen {

    @Provides
    fun provideInterceptor(networkMonitor: NetworkMonitor): BaseInterceptor {
        return BaseInterceptor(networkMonitor)
    }

    /**
     * The base URL is read from EnvironmentManager when this provider runs; Gson parses bodies and
     * the coroutine adapter lets ServiceApi methods return Deferred.
     */
    @Provides
    fun provideRetrofit(client: OkHttpClient): ServiceApi {
        return Retrofit.Builder()
            .baseUrl(EnvironmentManager.uriApi)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
            .create(ServiceApi::class.java)
    }

    @Provides
    fun provideUserRemoteDataSource(
        serviceApi: ServiceApi
    ): UserRemoteDataSource =
        RetrofitUserDataSource(serviceApi)

    @Provides
    fun provideOkHttpClient(interceptor: BaseInterceptor): OkHttpClient {
        return interceptor.getOkHttpClient()
    }

    @Provides
    fun provideNetworkMonitor(
        @ApplicationContext context: Context
    ): NetworkMonitor =
        LiveNetworkMonitor(context)

}
