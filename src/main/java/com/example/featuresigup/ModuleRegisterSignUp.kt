/*
 * Hilt/Dagger module that builds the sign-up network stack as singletons. The network monitor
 * feeds the interceptor, an OkHttpClient from the graph carries Retrofit's ServiceApiRegister, and
 * that service backs the remote user data source. A plain String binding is also supplied.
 */
package com.example.featuresigup

import android.content.Context
import com.example.common.common.EnvironmentManager
import com.example.data.UserRemoteDataSourceR
import com.example.data.remote.RetrofitUserDataSource
import com.example.data.server.BaseInterceptorR
import com.example.data.server.NetworkMonitorR
import com.example.data.server.ServiceApiRegister
import com.example.featuresigup.common.LiveNetworkMonitorR
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ModuleRegisterSignUp {

    @Provides
    @Singleton
    fun provideInterceptorR(networkMonitorR: NetworkMonitorR) : BaseInterceptorR{
        // The interceptor is built around the network monitor, so both come from the same
        // singleton graph.
        return BaseInterceptorR(networkMonitorR)
    }
    @Provides
    @Singleton
    fun provideRetrofitR(clientR:OkHttpClient): ServiceApiRegister {
        // The base URL is read from EnvironmentManager.uriApi once, when this singleton is first
        // created. Gson converts bodies, and the coroutine adapter lets the service return
        // coroutine types.
        return Retrofit.Builder()
            .baseUrl(EnvironmentManager.uriApi)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(clientR)
            .build()
            .create(ServiceApiRegister::class.java)
    }


    @Provides
    @Singleton
    fun provideUserRemoteDataSourceR(serviceApiR: ServiceApiRegister): UserRemoteDataSourceR {
        // crea una instancia de RetrofitUserDataSource, que implementa la interfaz
        // UserRemoteDataSourceR y que utiliza la implementación serviceApiR para realizar
        // llamadas a la API y obtener los datos necesarios.
        return RetrofitUserDataSource(serviceApiR)
    }

    @Provides
    @Singleton
    fun provideNetworkMonitorR(@ApplicationContext context: Context): NetworkMonitorR {
        // Takes the application context, which lives as long as this singleton.
        return LiveNetworkMonitorR(context)
    }
    @Provides
    @Singleton
    fun provideHeaderTitle(): String {
        // Bound as an unqualified String, so every plain String injected from this graph receives
        // this constant.
        return "Your Header Title Here"
    }
}
