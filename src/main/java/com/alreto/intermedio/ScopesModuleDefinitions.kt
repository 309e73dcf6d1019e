package com.alreto.intermedio

import com.alreto.intermedio.data.repository.PushNotificationsRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.ui.MainActivityViewModel
import com.alreto.intermedio.usecases.DoIntermedioLogout
import com.alreto.intermedio.usecases.DoOmnicanalLogout
import com.alreto.intermedio.usecases.GetAndSaveUserCards
import com.alreto.intermedio.usecases.GetAndSaveUserStops
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.GetPrivacyNoticesURL
import com.alreto.intermedio.usecases.GetTermsAndConditionsURL
import com.alreto.intermedio.usecases.GetTokenNewRelic
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.ResetStopPersonalInfo
import com.alreto.intermedio.usecases.ResetUserCardsInfo
import com.alreto.intermedio.usecases.SetPushNotificationsEnabled
import com.alreto.intermedio.usecases.SignUpUser
import com.alreto.intermedio.usecases.SubscribeToPushNotificationsGeneralTopic
import com.alreto.intermedio.usecases.UnsubscribeFromPushNotificationsGeneralTopic

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

/**
 * Takes nothing from the scope or the parameters, so every instance this definition creates comes
 * from the no-argument constructor.
 */
internal object MainActivityViewModelDefinition : Function2<Scope, DefinitionParameters, MainActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainActivityViewModel = MainActivityViewModel()
}

/**
 * Factory for [GetLoggedInUser].
 */
private object GetLoggedInUserDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.GetLoggedInUser> {
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.GetLoggedInUser =
        GetLoggedInUser(userRepository = scoped.get())
}

/**
 * Factory for [DoIntermedioLogout].
 */
private object DoIntermedioLogoutDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.DoIntermedioLogout> {
    /**
     * UpdateTokenRepository is built here around the scope's apiService instead of being resolved.
     * This use case therefore holds its own instance, separate from the updateTokenRepository the
     * other use cases in this file get through scoped.get().
     */
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.DoIntermedioLogout = DoIntermedioLogout(
        aliasRepository = scoped.get(),
        updateTokenRepository = com.alreto.intermedio.data.repository.UpdateTokenRepository(
            apiService = scoped.get()
        )
    )
}

/**
 * Factory for [ResetStopPersonalInfo].
 */
private object ResetStopPersonalInfoDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.ResetStopPersonalInfo> {
    /**
     * Resolves stopRepository from the scope, while GetAndSaveUserStops builds its own
     * StopInfoRepositoryImpl, so these two use cases never share that repository object.
     */
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.ResetStopPersonalInfo = ResetStopPersonalInfo(
        stopRepository = scoped.get(),
        updateTokenRepository = scoped.get()
    )
}

/**
 * Factory for [ResetUserCardsInfo].
 */
private object ResetUserCardsInfoDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.ResetUserCardsInfo> {
    /**
     * Each call builds a new UserCardsRemoteDataSourceImpl. GetAndSaveUserCards builds another
     * from the same apiService and networkMonitor, so the two use cases never share a remote data
     * source instance.
     */
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.ResetUserCardsInfo = ResetUserCardsInfo(
        cardRepository = scoped.get(),
        aliasRepository = scoped.get(),
        updateTokenRepository = scoped.get(),
        remoteRepo = com.alreto.intermedio.data.remote.UserCardsRemoteDataSourceImpl(
            apiService = scoped.get(),
            networkMonitor = scoped.get()
        )
    )
}

/**
 * Factory for [GetAndSaveUserStops].
 */
private object GetAndSaveUserStopsDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.GetAndSaveUserStops> {
    /**
     * The stop repository and its local data source are assembled inline; only remoteDataSource,
     * dataStore and the other leaf dependencies come from the scope. Each of them needs a
     * definition there, or resolution fails when this use case is first requested.
     */
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.GetAndSaveUserStops = GetAndSaveUserStops(
        stopRepository = com.alreto.intermedio.data.StopInfoRepositoryImpl(
            remoteDataSource = scoped.get(),
            localDataSource = com.alreto.intermedio.data.local.StopInfoLocalDataSourceImpl(
                dataStore = scoped.get()
            )
        ),
        userRepository = scoped.get(),
        updateTokenRepository = scoped.get()
    )
}

/**
 * Factory for [GetAndSaveUserCards].
 */
private object GetAndSaveUserCardsDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.GetAndSaveUserCards> {
    /**
     * Same card, alias and token wiring as ResetUserCardsInfo, plus userRepository; arguments are
     * passed by name, so their order here is free.
     */
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.GetAndSaveUserCards = GetAndSaveUserCards(
        cardRepository = scoped.get(),
        aliasRepository = scoped.get(),
        userRepository = scoped.get(),
        updateTokenRepository = scoped.get(),
        remoteRepo = com.alreto.intermedio.data.remote.UserCardsRemoteDataSourceImpl(
            apiService = scoped.get(),
            networkMonitor = scoped.get()
        )
    )
}

/**
 * Factory for [SetPushNotificationsEnabled].
 */
private val setPushNotificationsEnabledDefinition: Function2<Scope,
        DefinitionParameters, SetPushNotificationsEnabled> = { scoped, _ ->
    SetPushNotificationsEnabled(scoped.get<PushNotificationsRepository>())
}

/**
 * Factory for [DoOmnicanalLogout].
 */
private val doOmnicanalLogoutDefinition: Function2<Scope,
        DefinitionParameters, DoOmnicanalLogout> = { scoped, _ ->
    DoOmnicanalLogout(scoped.get<UserRepository>())
}

/**
 * Factory for [UnsubscribeFromPushNotificationsGeneralTopic].
 */
private object UnsubscribeFromPushNotificationsGeneralTopicDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.UnsubscribeFromPushNotificationsGeneralTopic> {
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.UnsubscribeFromPushNotificationsGeneralTopic =
        UnsubscribeFromPushNotificationsGeneralTopic(pushNotificationsRepository = scoped.get())
}

/**
 * Factory for [SubscribeToPushNotificationsGeneralTopic].
 */
private object SubscribeToPushNotificationsGeneralTopicDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.SubscribeToPushNotificationsGeneralTopic> {
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.SubscribeToPushNotificationsGeneralTopic =
        SubscribeToPushNotificationsGeneralTopic(pushNotificationsRepository = scoped.get())
}

/**
 * Factory for [GetTokenNewRelic].
 */
private object GetTokenNewRelicDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.GetTokenNewRelic> {
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.GetTokenNewRelic =
        GetTokenNewRelic(repository = scoped.get())
}

/**
 * Factory for [GetTermsAndConditionsURL].
 */
private object GetTermsAndConditionsURLDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.GetTermsAndConditionsURL> {
    /**
     * PolicyRepository takes no arguments and nothing from the scope. GetPrivacyNoticesURL creates
     * a second, separate instance.
     */
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.GetTermsAndConditionsURL =
        GetTermsAndConditionsURL(
            repository = com.alreto.intermedio.data.repository.PolicyRepository()
        )
}

/**
 * Factory for [GetPrivacyNoticesURL].
 */
private object GetPrivacyNoticesURLDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.GetPrivacyNoticesURL> {
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.GetPrivacyNoticesURL =
        GetPrivacyNoticesURL(repository = com.alreto.intermedio.data.repository.PolicyRepository())
}

/**
 * Factory for [RegisterEvent].
 */
private object RegisterEventDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.RegisterEvent> {
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.RegisterEvent = RegisterEvent(
        remoteRepo = com.alreto.intermedio.data.remote.EventRegisterRemoteDataSourceImpl(
            apiService = scoped.get(),
            networkMonitor = scoped.get()
        )
    )
}

/**
 * Factory for [SignUpUser].
 */
private object SignUpUserDefinition :
    Function2<Scope, DefinitionParameters, com.alreto.intermedio.usecases.SignUpUser> {
    /**
     * The alias repository is assembled here from its local and remote sources.
     * DoIntermedioLogout, ResetUserCardsInfo and GetAndSaveUserCards instead take aliasRepository
     * from the scope, so SignUpUser works on its own instance.
     */
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters
    ): com.alreto.intermedio.usecases.SignUpUser = SignUpUser(
        userRepository = scoped.get(),
        aliasRepository = com.alreto.intermedio.data.repository.AliasRepositoryImpl(
            localDataSource = com.alreto.intermedio.data.local.AliasLocalDataSourceImpl(
                dataStore = scoped.get()
            ),
            remoteDataSource = com.alreto.intermedio.data.remote.AliasRemoteDataSourceImpl(
                apiService = scoped.get(),
                networkMonitor = scoped.get()
            )
        )
    )
}

/**
 * Declares the contents of a scope. Each scoped entry is created on its first request inside a
 * scope instance and then reused by that instance until it closes. Dependencies are looked up only
 * at that moment, so the order of these registrations does not matter.
 */
internal object ScopesModuleDefinitions : Function1<ScopeSet, Unit> {
    override fun invoke(moduleDeclare: ScopeSet) {
        moduleDeclare.apply {
            // Registered as a ViewModel definition, so its lifetime follows the owning
            // ViewModelStore rather than this scope's cache.
            viewModel(definition = MainActivityViewModelDefinition)
            scoped<com.alreto.intermedio.usecases.GetLoggedInUser>(definition = GetLoggedInUserDefinition)
            scoped<com.alreto.intermedio.usecases.DoIntermedioLogout>(definition = DoIntermedioLogoutDefinition)
            scoped<com.alreto.intermedio.usecases.ResetStopPersonalInfo>(definition = ResetStopPersonalInfoDefinition)
            scoped<com.alreto.intermedio.usecases.ResetUserCardsInfo>(definition = ResetUserCardsInfoDefinition)
            scoped<com.alreto.intermedio.usecases.GetAndSaveUserStops>(definition = GetAndSaveUserStopsDefinition)
            scoped<com.alreto.intermedio.usecases.GetAndSaveUserCards>(definition = GetAndSaveUserCardsDefinition)

            // The lambda definitions and the object definitions share the Function2 type, so
            // either form can be passed as definition.
            scoped<SetPushNotificationsEnabled>(definition = setPushNotificationsEnabledDefinition)
            scoped<DoOmnicanalLogout>(definition = doOmnicanalLogoutDefinition)
            scoped<GetTokenNewRelic>(definition = GetTokenNewRelicDefinition)
            scoped<com.alreto.intermedio.usecases.GetTermsAndConditionsURL>(
                definition = GetTermsAndConditionsURLDefinition
            )
            scoped<com.alreto.intermedio.usecases.GetPrivacyNoticesURL>(
                definition = GetPrivacyNoticesURLDefinition
            )
            scoped<com.alreto.intermedio.usecases.RegisterEvent>(definition = RegisterEventDefinition)
            scoped<com.alreto.intermedio.usecases.SignUpUser>(definition = SignUpUserDefinition)
            scoped<SubscribeToPushNotificationsGeneralTopic>(
                definition = SubscribeToPushNotificationsGeneralTopicDefinition
            )
            scoped<UnsubscribeFromPushNotificationsGeneralTopic>(
                definition = UnsubscribeFromPushNotificationsGeneralTopicDefinition
            )
        }
    }
}
