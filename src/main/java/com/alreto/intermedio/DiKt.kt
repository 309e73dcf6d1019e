package com.alreto.intermedio

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module

private val appModule =
    module {
        // Factories build a new instance on every resolution. Only the database below is a single,
        // shared by every Room data source.
        factory(definition = NetworkMonitorDefinition)
        single(definition = IntermedioDatabaseDefinition)
        factory(definition = RemoteConfigurationLocalDataSourceDefinition)
        factory(definition = RemoteConfigurationRemoteDataSourceDefinition)
        factory(definition = UserLocalDataSourceDefinition)
        factory(definition = UserRemoteDataSourceDefinition)
        factory(definition = OmnicanalDbServiceDefinition)
        factory(definition = ElmemexDbServiceDefinition)
        factory(definition = OmnicanaSimpleServiceDefinition)
        factory(definition = AnalyticsRemoteDataSourceDefinition)
        factory(definition = LineTypeLocalDataSourceDefinition)
        factory(definition = LineLocalDataSourceDefinition)
        factory(definition = RouteLocalDataSourceDefinition)
        factory(definition = RoutePathLocalDataSourceDefinition)
        factory(definition = RouteStopLocalDataSourceDefinition)
    }
val dataModule =
    module {
    }
private val scopesModule =
    module {
    }

fun Application.initDI() {
    // Starts the global Koin context, so this must run once per process. A second start fails.
    startKoin {
        androidLogger()
        // Registers the Application as the Context that the monitor, database and analytics
        // definitions resolve.
        androidContext(this@initDI)
        modules(
            arrayListOf(
                appModule,
                dataModule,
                scopesModule,
            ),
        )
    }
}
