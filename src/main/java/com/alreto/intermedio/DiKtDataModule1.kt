/*
 * Registers twenty-two repository types with a Koin module, each as a factory definition, so every
 * lookup builds a new repository. Each type goes through the same four steps in order. A creator
 * of shape (Scope, DefinitionParameters) -> T is bound to a local. A BeanDefinition keyed by the
 * type's KClass is built and given that creator and Kind.Factory. module.declareDefinition then
 * adds it. Sixteen creators are named values and six are inline lambdas that fetch their data
 * sources from the resolving Scope; none of them runs here, since Koin calls them only when an
 * instance is requested.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.data.repository.LineRepository
import com.alreto.intermedio.data.repository.LineTypeRepository
import com.alreto.intermedio.data.repository.RechargingPointTypeRepository
import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.AnalyticsRemoteDataSource
import com.alreto.intermedio.data.source.LineLocalDataSource
import com.alreto.intermedio.data.source.LineTypeLocalDataSource
import com.alreto.intermedio.data.source.RechargingPointTypeLocalDataSource
import com.alreto.intermedio.data.source.RemoteConfigurationLocalDataSource
import com.alreto.intermedio.data.source.RemoteConfigurationRemoteDataSource
import com.alreto.intermedio.data.source.UserLocalDataSource
import com.alreto.intermedio.data.source.UserRemoteDataSource

/**
 * Object with no fields that implements (Module) -> Unit, so it can be passed wherever a function
 * taking a Koin Module is expected. Applying it fills that module with the twenty-two repository
 * definitions below.
 */
internal object DiKtDataModule1 : Function1<org.koin.core.module.Module, kotlin.Unit> {
/**
 * Builds and declares each definition one after another. The order of the blocks only changes the
 * order in which entries reach the module, not how dependencies resolve. Every scope.get inside
 * the creators runs later, when Koin builds an instance, so a repository may be declared before
 * the data sources it needs.
 */
override fun invoke(module: org.koin.core.module.Module) {
        // The explicit function type is the signature Koin stores as a definition's creator. The
        // named value must accept the resolving Scope and the caller's DefinitionParameters and
        // return a SearchEntryRepository, or this assignment does not compile.
        val localFunctionReference1: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.SearchEntryRepository =
                SearchEntryRepositoryDefinition // for mapping type to a factory
        val instance1: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        // Kind.Factory makes Koin call the creator on every request instead of caching the first
        // result. Each consumer that asks for SearchEntryRepository therefore gets its own
        // instance.
        val kind1: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        // The definition is keyed by the SearchEntryRepository KClass, so a request must name
        // exactly this type to reach it. The two null arguments leave it without a qualifier or
        // scope name, making it the unnamed binding for that type.
        val beanDefinition1: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.SearchEntryRepository> = org.koin.core.definition.BeanDefinition(null, null, com.alreto.intermedio.data.repository.SearchEntryRepository::class)
        // The creator and kind are set as properties after the constructor runs, not passed to it.
        // Both must be set before the module is loaded, because Koin reads them from this object
        // when it builds an instance.
        beanDefinition1.definition = localFunctionReference1
        beanDefinition1.kind = kind1
        // Adds the finished definition to the module. With override = false this entry is not
        // marked as replacing another definition of the same type, so Koin treats a second unnamed
        // StateRepository-style clash for SearchEntryRepository as a conflict rather than silently
        // keeping one.
        module.declareDefinition<com.alreto.intermedio.data.repository.SearchEntryRepository>(beanDefinition1, org.koin.core.definition.Options(override = false))
        // Same four steps for StateRepository. The named creator receives whatever
        // DefinitionParameters the caller passes to the lookup, unlike the inline lambdas further
        // down, which discard them.
        val localFunctionReference2: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.StateRepository =
                StateRepositoryFactory // for mapping type to a factory
        val instance2: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind2: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        // The constructor call is only split across lines. It uses the same two nulls and a class
        // key, here StateRepository.
        val beanDefinition2: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.StateRepository> = org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.StateRepository::class
        )
        beanDefinition2.definition = localFunctionReference2
        beanDefinition2.kind = kind2
        // As with every declaration in this module, override stays false, so a second unnamed
        // StateRepository definition loaded alongside this one is reported as a clash.
        module.declareDefinition<com.alreto.intermedio.data.repository.StateRepository>(beanDefinition2, org.koin.core.definition.Options(override = false))
        // RechargingPointRepository is built by a named creator. Whatever data sources it needs
        // are fetched inside that creator at request time, not here.
        val localFunctionReference3: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.RechargingPointRepository =
                RechargingPointRepositoryFactory // for mapping type to a factory
        val instance3: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind3: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition3: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.RechargingPointRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.RechargingPointRepository::class
        )
        beanDefinition3.definition = localFunctionReference3
        beanDefinition3.kind = kind3
        module.declareDefinition<com.alreto.intermedio.data.repository.RechargingPointRepository>(beanDefinition3, org.koin.core.definition.Options(override = false))
        // First inline creator. The underscore drops the DefinitionParameters. Each call asks the
        // resolving scope for a RechargingPointTypeLocalDataSource and wraps it. If no definition
        // for that data source is loaded when the repository is requested, scope.get throws and no
        // RechargingPointTypeRepository is created.
        val localLambdaType1: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.RechargingPointTypeRepository =
                { scope, _ -> RechargingPointTypeRepository(scope.get<RechargingPointTypeLocalDataSource>()) }
        val instance4: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind4: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition4: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.RechargingPointTypeRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.RechargingPointTypeRepository::class
        )
        // Assigns the lambda rather than a function reference; Koin stores and calls both forms
        // the same way.
        beanDefinition4.definition = localLambdaType1
        beanDefinition4.kind = kind4
        module.declareDefinition<com.alreto.intermedio.data.repository.RechargingPointTypeRepository>(beanDefinition4, org.koin.core.definition.Options(override = false))
        // Resolves the local data source first and the remote one second, the order
        // RemoteConfigurationRepository's constructor takes them. Both lookups happen again on
        // every request. Whether the two sources are shared or fresh each time depends on how
        // their own types are declared.
        val localLambdaType2: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.RemoteConfigurationRepository =
                { scope, _ ->
                    RemoteConfigurationRepository(
                        scope.get<RemoteConfigurationLocalDataSource>(),
                        scope.get<RemoteConfigurationRemoteDataSource>()
                    )
                }
        val instance5: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind5: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition5: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.RemoteConfigurationRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.RemoteConfigurationRepository::class
        )
        beanDefinition5.definition = localLambdaType2
        beanDefinition5.kind = kind5
        // Because this is a factory, two components asking for RemoteConfigurationRepository each
        // get their own repository, even if the data sources inside are shared singletons.
        module.declareDefinition<com.alreto.intermedio.data.repository.RemoteConfigurationRepository>(beanDefinition5, org.koin.core.definition.Options(override = false))
        // Needs three lookups. The third is UserRepository.UserSynchronizerInterface, a type
        // nested in UserRepository itself. Koin matches it by that exact KClass, so a binding
        // registered only under an implementing class is not found and every UserRepository
        // request throws.
        val localLambdaType3: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.UserRepository =
                { scope, _ ->
                    UserRepository(
                        scope.get<UserLocalDataSource>(),
                        scope.get<UserRemoteDataSource>(),
                        scope.get<UserRepository.UserSynchronizerInterface>()
                    )
                }
        val instance6: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind6: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition6: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.UserRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.UserRepository::class
        )
        beanDefinition6.definition = localLambdaType3
        beanDefinition6.kind = kind6
        // Declared like the rest. A failure in any of the three scope.get calls above surfaces
        // only when a UserRepository is first requested, not when this line runs.
        module.declareDefinition<com.alreto.intermedio.data.repository.UserRepository>(beanDefinition6, org.koin.core.definition.Options(override = false))
        // Analytics repository takes a single remote data source, fetched from the scope each time
        // an AnalyticsRepository is built.
        val localLambdaType4: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.AnalyticsRepository =
                { scope, _ -> AnalyticsRepository(scope.get<AnalyticsRemoteDataSource>()) }
        val instance7: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind7: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition7: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.AnalyticsRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.AnalyticsRepository::class
        )
        beanDefinition7.definition = localLambdaType4
        beanDefinition7.kind = kind7
        module.declareDefinition<com.alreto.intermedio.data.repository.AnalyticsRepository>(beanDefinition7, org.koin.core.definition.Options(override = false))
        // LineTypeRepository wraps only a local data source, resolved on each creation like the
        // other inline creators.
        val localLambdaType5: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.LineTypeRepository =
                { scope, _ -> LineTypeRepository(scope.get<LineTypeLocalDataSource>()) }
        val instance8: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind8: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition8: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.LineTypeRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.LineTypeRepository::class
        )
        beanDefinition8.definition = localLambdaType5
        beanDefinition8.kind = kind8
        module.declareDefinition<com.alreto.intermedio.data.repository.LineTypeRepository>(beanDefinition8, org.koin.core.definition.Options(override = false))
        // LineRepository also wraps one local data source. It is declared apart from
        // LineTypeRepository, so each can be requested without building the other.
        val localLambdaType6: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.LineRepository =
                { scope, _ -> LineRepository(scope.get<LineLocalDataSource>()) }
        val instance9: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind9: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition9: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.LineRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.LineRepository::class
        )
        beanDefinition9.definition = localLambdaType6
        beanDefinition9.kind = kind9
        module.declareDefinition<com.alreto.intermedio.data.repository.LineRepository>(beanDefinition9, org.koin.core.definition.Options(override = false))
        // From here to the end, every creator is a named value of the creator signature.
        // RouteRepository is first; its dependencies, if any, are resolved inside that value when
        // Koin calls it.
        val localFunctionReference4: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.RouteRepository =
                RouteRepositoryFactory // for mapping type to a factory
        val instance10: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind10: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition10: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.RouteRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.RouteRepository::class
        )
        // Pairing a creator with the matching BeanDefinition is what ties the RouteRepository key
        // to RouteRepositoryFactory; if another type's creator were assigned here, the explicit
        // generic types would reject it at compile time.
        beanDefinition10.definition = localFunctionReference4
        beanDefinition10.kind = kind10
        module.declareDefinition<com.alreto.intermedio.data.repository.RouteRepository>(beanDefinition10, org.koin.core.definition.Options(override = false))
        // RoutePathRepository is registered separately from RouteRepository, so each has its own
        // factory entry and neither is built as a side effect of requesting the other.
        val localFunctionReference5: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.RoutePathRepository =
                RoutePathRepositoryFactory // for mapping type to a factory
        val instance11: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind11: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition11: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.RoutePathRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.RoutePathRepository::class
        )
        beanDefinition11.definition = localFunctionReference5
        beanDefinition11.kind = kind11
        module.declareDefinition<com.alreto.intermedio.data.repository.RoutePathRepository>(beanDefinition11, org.koin.core.definition.Options(override = false))
        // RouteStopRepository follows the same pattern. Requests for it go only to
        // RouteStopRepositoryFactory, keyed by its own class.
        val localFunctionReference6: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.RouteStopRepository =
                RouteStopRepositoryFactory // for mapping type to a factory
        val instance12: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind12: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition12: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.RouteStopRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.RouteStopRepository::class
        )
        beanDefinition12.definition = localFunctionReference6
        beanDefinition12.kind = kind12
        module.declareDefinition<com.alreto.intermedio.data.repository.RouteStopRepository>(beanDefinition12, org.koin.core.definition.Options(override = false))
        // Worked case for the factory kind: two scope.get<StopRepository>() calls invoke
        // StopRepositoryFactory twice and return two separate StopRepository objects. No state
        // kept in one is seen by the other unless it lives in a shared dependency.
        val localFunctionReference7: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.StopRepository =
                StopRepositoryFactory // for mapping type to a factory
        val instance13: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind13: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition13: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.StopRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.StopRepository::class
        )
        beanDefinition13.definition = localFunctionReference7
        beanDefinition13.kind = kind13
        module.declareDefinition<com.alreto.intermedio.data.repository.StopRepository>(beanDefinition13, org.koin.core.definition.Options(override = false))
        // FavouriteStopRepository has its own key, distinct from StopRepository. Asking for one
        // never returns the other, since Koin matches on the exact KClass.
        val localFunctionReference8: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.FavouriteStopRepository =
                FavouriteStopRepositoryFactory // for mapping type to a factory
        val instance14: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind14: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition14: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.FavouriteStopRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.FavouriteStopRepository::class
        )
        beanDefinition14.definition = localFunctionReference8
        beanDefinition14.kind = kind14
        module.declareDefinition<com.alreto.intermedio.data.repository.FavouriteStopRepository>(beanDefinition14, org.koin.core.definition.Options(override = false))
        // EstimatedTimeRepository is created per request like the others. Any caching of estimates
        // would have to live in a dependency rather than in the repository instance.
        val localFunctionReference9: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.EstimatedTimeRepository =
                EstimatedTimeRepositoryFactory // for mapping type to a factory
        val instance15: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind15: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition15: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.EstimatedTimeRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.EstimatedTimeRepository::class
        )
        beanDefinition15.definition = localFunctionReference9
        beanDefinition15.kind = kind15
        module.declareDefinition<com.alreto.intermedio.data.repository.EstimatedTimeRepository>(beanDefinition15, org.koin.core.definition.Options(override = false))
        // PushNotificationsRepository is likewise a factory, so each consumer holds its own
        // instance built by PushNotificationsRepositoryFactory.
        val localFunctionReference10: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.PushNotificationsRepository =
                PushNotificationsRepositoryFactory // for mapping type to a factory
        val instance16: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind16: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition16: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.PushNotificationsRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.PushNotificationsRepository::class
        )
        beanDefinition16.definition = localFunctionReference10
        beanDefinition16.kind = kind16
        module.declareDefinition<com.alreto.intermedio.data.repository.PushNotificationsRepository>(beanDefinition16, org.koin.core.definition.Options(override = false))
        // PhonePrefixRepository is declared with no qualifier, making it the single unnamed
        // binding for that type in this module.
        val localFunctionReference11: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.PhonePrefixRepository =
                PhonePrefixRepositoryFactory // for mapping type to a factory
        val instance17: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind17: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition17: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.PhonePrefixRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.PhonePrefixRepository::class
        )
        beanDefinition17.definition = localFunctionReference11
        beanDefinition17.kind = kind17
        module.declareDefinition<com.alreto.intermedio.data.repository.PhonePrefixRepository>(beanDefinition17, org.koin.core.definition.Options(override = false))
        // CardRepository follows the same four steps; its creator receives the caller's
        // DefinitionParameters unchanged.
        val localFunctionReference12: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.CardRepository =
                CardRepositoryFactory // for mapping type to a factory
        val instance18: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind18: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition18: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.CardRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.CardRepository::class
        )
        beanDefinition18.definition = localFunctionReference12
        beanDefinition18.kind = kind18
        module.declareDefinition<com.alreto.intermedio.data.repository.CardRepository>(beanDefinition18, org.koin.core.definition.Options(override = false))
        // SearchDirectionsRepository is registered here as a separate type from
        // SearchEntryRepository at the top, each with its own creator.
        val localFunctionReference13: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.SearchDirectionsRepository =
                SearchDirectionsRepositoryFactory // for mapping type to a factory
        val instance19: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind19: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition19: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.SearchDirectionsRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.SearchDirectionsRepository::class
        )
        beanDefinition19.definition = localFunctionReference13
        beanDefinition19.kind = kind19
        module.declareDefinition<com.alreto.intermedio.data.repository.SearchDirectionsRepository>(beanDefinition19, org.koin.core.definition.Options(override = false))
        // StopHomeRepository gets a fresh instance for every lookup, made by
        // StopHomeRepositoryFactory.
        val localFunctionReference14: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.StopHomeRepository =
                StopHomeRepositoryFactory // for mapping type to a factory
        val instance20: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind20: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition20: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.StopHomeRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.StopHomeRepository::class
        )
        beanDefinition20.definition = localFunctionReference14
        beanDefinition20.kind = kind20
        module.declareDefinition<com.alreto.intermedio.data.repository.StopHomeRepository>(beanDefinition20, org.koin.core.definition.Options(override = false))
        // LinesInRegionRepository is keyed separately from LineRepository and LineTypeRepository,
        // so it resolves through its own creator only.
        val localFunctionReference15: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.LinesInRegionRepository =
                LinesInRegionRepositoryFactory // for mapping type to a factory
        val instance21: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind21: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition21: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.LinesInRegionRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.LinesInRegionRepository::class
        )
        beanDefinition21.definition = localFunctionReference15
        beanDefinition21.kind = kind21
        module.declareDefinition<com.alreto.intermedio.data.repository.LinesInRegionRepository>(beanDefinition21, org.koin.core.definition.Options(override = false))
        // Last registration. UserElmemexRepository is keyed by its own class, separate from
        // UserRepository, and is built by its own named creator. None of UserRepository's three
        // lookups run when this type is requested.
        val localFunctionReference16: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.alreto.intermedio.data.repository.UserElmemexRepository =
                UserElmemexRepositoryFactory // for mapping type to a factory
        val instance22: org.koin.core.definition.DefinitionFactory = org.koin.core.definition.DefinitionFactory
        val kind22: org.koin.core.definition.Kind = org.koin.core.definition.Kind.Factory
        val beanDefinition22: org.koin.core.definition.BeanDefinition<com.alreto.intermedio.data.repository.UserElmemexRepository> =
                org.koin.core.definition.BeanDefinition(null, null,
            com.alreto.intermedio.data.repository.UserElmemexRepository::class
        )
        beanDefinition22.definition = localFunctionReference16
        beanDefinition22.kind = kind22
        // After this call the module holds all twenty-two definitions. Nothing is created until
        // the module is loaded and a type is requested.
        module.declareDefinition<com.alreto.intermedio.data.repository.UserElmemexRepository>(beanDefinition22, org.koin.core.definition.Options(override = false))
    }
}
