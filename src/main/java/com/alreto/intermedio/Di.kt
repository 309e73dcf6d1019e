/*
 * Sets up a Koin module that wires the app's data layer: the database and the remote-config helper
 * are singletons, and every other definition is a factory that builds a new object each time it is
 * resolved. Local data sources get their DAOs from the shared IntermedioDatabase, and remote data
 * sources get a service object. Synchronizers combine a local source and a remote source, and use
 * cases wrap a synchronizer or a local source. Resolution runs from the top down: asking for
 * SyncUser resolves the user synchronizer, which resolves both user data sources, an
 * OmnicanaSimpleService and an ElmemexDbService. Several definitions use an untyped get(), which
 * Koin resolves by the constructor parameter's type, so that type must be registered in some
 * loaded module.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.server.OmnicanaSimpleService
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.ElmemexDbService
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import com.alreto.intermedio.data.source.AnalyticsRemoteDataSource
import com.alreto.intermedio.data.source.CardLocalDataSource
import com.alreto.intermedio.data.source.EstimatedTimeLocalDataSource
import com.alreto.intermedio.data.source.EstimatedTimeRemoteDataSource
import com.alreto.intermedio.data.source.ExternalCardRemoteDataSource
import com.alreto.intermedio.data.source.FavouriteStopLocalDataSource
import com.alreto.intermedio.data.source.FavouriteStopRemoteDataSource
import com.alreto.intermedio.data.source.InternalCardRemoteDataSource
import com.alreto.intermedio.data.source.LineInRegionRemoteDataSource
import com.alreto.intermedio.data.source.LineLocalDataSource
import com.alreto.intermedio.data.source.LineTypeLocalDataSource
import com.alreto.intermedio.data.source.PhonePrefixLocalDataSource
import com.alreto.intermedio.data.source.PushNotificationsLocalDataSource
import com.alreto.intermedio.data.source.PushNotificationsRemoteDataSource
import com.alreto.intermedio.data.source.RechargingPointLocalDataSource
import com.alreto.intermedio.data.source.RechargingPointRemoteDataSource
import com.alreto.intermedio.data.source.RechargingPointTypeLocalDataSource
import com.alreto.intermedio.data.source.RemoteConfigurationLocalDataSource
import com.alreto.intermedio.data.source.RemoteConfigurationRemoteDataSource
import com.alreto.intermedio.data.source.RouteLocalDataSource
import com.alreto.intermedio.data.source.RoutePathLocalDataSource
import com.alreto.intermedio.data.source.RouteRemoteDataSource
import com.alreto.intermedio.data.source.RouteStopLocalDataSource
import com.alreto.intermedio.data.source.SearchDirectionsRemoteDataSource
import com.alreto.intermedio.data.source.SearchEntryLocalDataSource
import com.alreto.intermedio.data.source.SearchEntryRemoteDataSource
import com.alreto.intermedio.data.source.StatesDataSource
import com.alreto.intermedio.data.source.StatesLocalDataSource
import com.alreto.intermedio.data.source.StopHomeLocalDataSource
import com.alreto.intermedio.data.source.StopLocalDataSource
import com.alreto.intermedio.data.source.StopRemoteDataSource
import com.alreto.intermedio.data.source.SyncLocalDataSource
import com.alreto.intermedio.data.source.UserLocalDataSource
import com.alreto.intermedio.data.source.UserRemoteDataSource
import com.alreto.intermedio.data.source.UserElmemexRemoteDataSource
import com.alreto.intermedio.ui.common.FirebaseRemoteConfigUtils
import com.alreto.intermedio.usecases.GetPushNotificationsAreEnabled
import com.alreto.intermedio.usecases.SyncFavouriteStops
import com.alreto.intermedio.usecases.SyncUser
import org.koin.dsl.module

val appModule = module {
    // Because this is a factory, each injection gets its own NetworkMonitor, and no state is
    // shared between the classes that hold one.
    factory<NetworkMonitor> { NetworkMonitor(get()) }
    // A single, so one database object serves the whole Koin context; every DAO taken below comes
    // from it, so all local data sources read and write the same store.
    single<IntermedioDatabase> {
        // The flag is true only when BuildConfig.implementation equals "mock" exactly; any other
        // value, including a different letter case such as "Mock", passes false.
        IntermedioDatabase.getInstance(get(), BuildConfig.implementation == "mock")
    }
    // Declared single, so every class that injects FirebaseRemoteConfigUtils shares the same
    // instance and any state it holds.
    single<FirebaseRemoteConfigUtils> {
        FirebaseRemoteConfigUtils()
    }
    // The argument's type is inferred from StatesDataSource's constructor, so changing that
    // parameter's type changes which definition Koin looks up.
    factory<StatesDataSource> { StatesDataSource(get()) }
    factory<StatesLocalDataSource> {
        StatesLocalDataSource(
            get<IntermedioDatabase>().stateEntryDao()
        )
    }
    // Each get<IntermedioDatabase>() returns the same singleton, so these four DAOs all belong to
    // one database.
    factory<SearchEntryLocalDataSource> {
        SearchEntryLocalDataSource(
            get<IntermedioDatabase>().searchEntryDao(),
            get<IntermedioDatabase>().stopEntryDao(),
            get<IntermedioDatabase>().scheduleEntryDao(),
            get<IntermedioDatabase>().scheduledAllEntryDao()
        )
    }
    factory<RechargingPointLocalDataSource> {
        RechargingPointLocalDataSource(
            get<IntermedioDatabase>().rechargingPointDao()
        )
    }
    // Each resolution builds a new OmnicanaSimpleService through the factory declared further
    // down; registration order inside a Koin module does not matter here.
    factory<RechargingPointRemoteDataSource> {
        RechargingPointRemoteDataSource(
            get<OmnicanaSimpleService>()
        )
    }
    factory<RechargingPointTypeLocalDataSource> {
        RechargingPointTypeLocalDataSource(
            get<IntermedioDatabase>().rechargingPointTypeDao()
        )
    }
    factory<RemoteConfigurationLocalDataSource> {
        RemoteConfigurationLocalDataSource(
            get<IntermedioDatabase>().remoteConfigurationEntryDao()
        )
    }
    factory<RemoteConfigurationRemoteDataSource> {
        // OmniCanalFirebaseDatabase is constructed directly rather than resolved with get(), so it
        // cannot be replaced through Koin, and each resolution creates a new one.
        RemoteConfigurationRemoteDataSource(
            OmniCanalFirebaseDatabase()
        )
    }
    // This source combines the plain user DAO and the Elmemex user DAO from the same database.
    factory<UserLocalDataSource> {
        UserLocalDataSource(
            get<IntermedioDatabase>().userEntryDao(),
            get<IntermedioDatabase>().userElmemexDao()
        )
    }
    factory<UserRemoteDataSource> {
        UserRemoteDataSource(
            get<OmnicanaSimpleService>()
        )
    }
    // Factory scope: InternalCardRemoteDataSource and UserElmemexRemoteDataSource each receive
    // their own OmnicanalDbService.
    factory<OmnicanalDbService> {
        OmnicanalDbService()
    }
    // Resolved only by the user synchronizer below, which receives a new ElmemexDbService on each
    // resolution.
    factory<ElmemexDbService> {
        ElmemexDbService()
    }
    // This is a factory, so every remote data source that takes an OmnicanaSimpleService receives
    // a separate instance. The same holds for OmnicanalDbService and ElmemexDbService above.
    factory<OmnicanaSimpleService> {
        OmnicanaSimpleService()
    }
    factory<AnalyticsRemoteDataSource> {
        AnalyticsRemoteDataSource()
    }
    factory<LineTypeLocalDataSource> {
        LineTypeLocalDataSource(
            get<IntermedioDatabase>().lineTypeDao()
        )
    }
    factory<LineLocalDataSource> {
        LineLocalDataSource(
            get<IntermedioDatabase>().lineDao()
        )
    }
    factory<RouteLocalDataSource> {
        RouteLocalDataSource(
            get<IntermedioDatabase>().routeEntryDao(),
        )
    }
    factory<RoutePathLocalDataSource> {
        RoutePathLocalDataSource(
            get<IntermedioDatabase>().routePathDao()
        )
    }
    factory<RouteStopLocalDataSource> {
        RouteStopLocalDataSource(
            get<IntermedioDatabase>().routeStopEntryDao()
        )
    }
    factory<StopLocalDataSource> {
        StopLocalDataSource(
            get<IntermedioDatabase>().stopEntryDao()
        )
    }
    // Draws on five DAOs from one database, so the stop home view can combine stops, states,
    // favourites, recent searches and line types without a second database instance.
    factory<StopHomeLocalDataSource> {
        StopHomeLocalDataSource(
            get<IntermedioDatabase>().stopEntryDao(),
            get<IntermedioDatabase>().stateEntryDao(),
            get<IntermedioDatabase>().favouriteStopDao(),
            get<IntermedioDatabase>().lastSearchedStopDao(),
            get<IntermedioDatabase>().lineTypeDao(),
        )
    }
    factory<FavouriteStopLocalDataSource> {
        FavouriteStopLocalDataSource(get<IntermedioDatabase>().favouriteStopDao())
    }
    factory<FavouriteStopRemoteDataSource> {
        FavouriteStopRemoteDataSource(get<OmnicanaSimpleService>())
    }
    // Uses the same routeStopEntryDao as RouteStopLocalDataSource, so both sources work on the
    // same table through one database.
    factory<EstimatedTimeLocalDataSource> {
        EstimatedTimeLocalDataSource(
            get<IntermedioDatabase>().routeStopEntryDao(),
            get<IntermedioDatabase>().estimatedTimeDao()
        )
    }
    factory<EstimatedTimeRemoteDataSource> {
        EstimatedTimeRemoteDataSource(
            get<OmnicanaSimpleService>()
        )
    }
    factory<PushNotificationsLocalDataSource> {
        PushNotificationsLocalDataSource(
            get<IntermedioDatabase>().pushNotificationEntryDao()
        )
    }
    factory<PushNotificationsRemoteDataSource> {
        PushNotificationsRemoteDataSource(
            get<OmnicanaSimpleService>()
        )
    }
    factory<PhonePrefixLocalDataSource> {
        PhonePrefixLocalDataSource(
            get<IntermedioDatabase>().phonePrefixDao()
        )
    }
    factory<SyncLocalDataSource> {
        SyncLocalDataSource(
            get<IntermedioDatabase>().syncEntryDao()
        )
    }
    // Internal and external cards come from separate DAOs, but this one source holds both DAOs.
    factory<CardLocalDataSource> {
        CardLocalDataSource(
            get<IntermedioDatabase>().internalCardsDao(),
            get<IntermedioDatabase>().externalCardsDao()
        )
    }
    factory<InternalCardRemoteDataSource> {
        InternalCardRemoteDataSource(
            get<OmnicanalDbService>()
        )
    }
    factory<ExternalCardRemoteDataSource> {
        ExternalCardRemoteDataSource(
            get<OmnicanaSimpleService>()
        )
    }
    // The dependency is resolved by the constructor's parameter type and is not named here, so the
    // service used depends on SearchEntryRemoteDataSource's signature.
    factory<SearchEntryRemoteDataSource> {
        SearchEntryRemoteDataSource(
            get()
        )
    }
    // Like the search entry source above, the argument's type is taken from the constructor rather
    // than stated here.
    factory<SearchDirectionsRemoteDataSource> {
        SearchDirectionsRemoteDataSource(
            get()
        )
    }
    factory<StopRemoteDataSource> {
        StopRemoteDataSource(
            get<OmnicanaSimpleService>()
        )
    }
    factory<RouteRemoteDataSource> {
        RouteRemoteDataSource(
            get<OmnicanaSimpleService>()
        )
    }
    factory<UserElmemexRemoteDataSource> {
        UserElmemexRemoteDataSource(
            get<OmnicanalDbService>()
        )
    }
    factory<LineInRegionRemoteDataSource> {
        LineInRegionRemoteDataSource(
            get<OmnicanaSimpleService>()
        )
    }

    // Registered under the interface type, so callers ask for FavouriteStopsSynchronizerInterface,
    // and changing the implementation takes only a change here.
    factory<FavouriteStopRepository.FavouriteStopsSynchronizerInterface> {
        // Each resolution builds a new synchronizer with new local and remote sources; the remote
        // source brings its own OmnicanaSimpleService.
        FavouriteStopRepository.FavouriteStopsSynchronizer(
            get<FavouriteStopLocalDataSource>(),
            get<FavouriteStopRemoteDataSource>()
        )
    }
    // ElmemexDbService is passed alongside both user data sources, so this synchronizer needs all
    // three to resolve.
    factory<UserRepository.UserSynchronizerInterface> {
        // Like the favourite-stop synchronizer, this one is registered under its interface, and
        // each injection builds a new object graph.
        UserRepository.UserSynchronizer(
            get<UserLocalDataSource>(),
            get<UserRemoteDataSource>(),
            get<ElmemexDbService>(),
        )
    }
    // Resolving SyncFavouriteStops resolves the synchronizer interface, then
    // FavouriteStopLocalDataSource (favouriteStopDao from the singleton database) and
    // FavouriteStopRemoteDataSource (a new OmnicanaSimpleService).
    factory<SyncFavouriteStops> {
        SyncFavouriteStops(
            get<FavouriteStopRepository.FavouriteStopsSynchronizerInterface>()
        )
    }
    // Goes through the interface, so a test module could bind another UserSynchronizerInterface
    // and SyncUser would use it without changes here.
    factory<SyncUser> {
        SyncUser(
            get<UserRepository.UserSynchronizerInterface>()
        )
    }
    // Depends only on the local push notification source, so this use case never resolves a remote
    // service.
    factory<GetPushNotificationsAreEnabled> {
        GetPushNotificationsAreEnabled(
            get<PushNotificationsLocalDataSource>()
        )
    }
}
