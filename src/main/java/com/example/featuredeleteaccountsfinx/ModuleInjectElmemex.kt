/*
 * Hilt module that wires the delete-account feature's remote layer into the singleton component.
 * The application context yields a LiveNetworkMonitorCS, which feeds a BaseInterceptorCS. An
 * OkHttpClient from the graph backs a Retrofit ServiceApiCS, which in turn backs a
 * RetrofitUserDataSourceCS. The context also yields an AnalyticsDataSource. None of the providers
 * is scoped, so Dagger runs each one again for every injection.
 */
package com.example.featuredeleteaccountsfinx

import android.content.Context
import com.example.data.AnalyticsRemoteDataSource
import com.example.data.server.BaseInterceptorCS
import com.example.data.server.NetworkMonitorCS
import com.example.data.server.RetrofitUserDataSourceCS
import com.example.data.server.ServiceApiCS
import com.example.data.source.UserRemoteDataSourceCS
import com.example.featuredeleteaccountsfinx.common.LiveNetworkMonitorCS
import com.example.featuredeleteaccountsfinx.data.AnalyticsDataSource
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object ModuleInjectElmemex {


    @Provides
    fun provideUserRemoteDataSourceDelete(
        serviceApi: ServiceApiCS
    ): UserRemoteDataSourceCS = RetrofitUserDataSourceCS(
        serviceApi = serviceApi
    )



    @Provides
    fun provideRetrofitDelete(
        client: OkHttpClient
    ): ServiceApiCS {
        // The base URL comes from native code through an external function. Retrofit rejects a
        // base URL whose path does not end in "/".
        val BASE_URL = getUriApiPro()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
            .create(ServiceApiCS::class.java)
    }

    @Provides
    fun provideInterceptorDelete(
        networkMonitor: NetworkMonitorCS,
    ): BaseInterceptorCS = BaseInterceptorCS(networkMonitor = networkMonitor)


    @Provides
    fun provideNetworkMonitorDelete(
        @ApplicationContext context: Context
    ):NetworkMonitorCS = LiveNetworkMonitorCS(applicationContext = context)

    @Provides
    fun provideAnalyticsRemoteDataSource(
        @ApplicationContext context: Context
    ): AnalyticsRemoteDataSource {
        return AnalyticsDataSource(context)
    }





    /**
     * external marks these functions as implemented in native code, bound through JNI when first
     * called.
     */
    private external fun getUriApiDev(): String
    private external fun getUriApiPre(): String
    private external fun getUriApiPro(): String
}
