/*
 * Registers the ViewModel and use-case factories that a Koin scope can hand out.
 * ScopesModuleDefinitions is applied to a ScopeSet and declares MainActivityViewModel through the
 * viewModel DSL and each use case as scoped, so one scope instance builds each use case once and
 * then reuses it. Each definition is a Scope-and-parameters function that pulls its repositories
 * from the resolving scope. Those repositories must therefore be resolvable from that scope or its
 * parents when the use case is first requested. Two factories are file-private lambdas declared
 * here, and the rest are definition objects referenced by name.
 */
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
 * As a Function1<ScopeSet, Unit>, this object can be passed wherever a scope declaration block is
 * expected, and invoking it adds every declaration below to the given set.
 */
internal object ScopesModuleDefinitions : Function1<ScopeSet, Unit> {
    override fun invoke(moduleDeclare: ScopeSet) {
        // apply makes the ScopeSet the receiver of viewModel and scoped. Factories run only when
        // their type is first requested, so the order of these lines does not set construction
        // order.
        moduleDeclare.apply {
            // Declared with the viewModel DSL rather than scoped, so it is not cached as a single
            // per-scope instance like the use cases.
            viewModel(definition = MainActivityViewModelDefinition)
            // The type argument is the lookup key, so it must match the type consumers request.
            // The fully qualified names point to the same classes as the imports.
            scoped<com.alreto.intermedio.usecases.GetLoggedInUser>(definition = GetLoggedInUserDefinition)
            scoped<com.alreto.intermedio.usecases.DoIntermedioLogout>(definition = DoIntermedioLogoutDefinition)
            scoped<com.alreto.intermedio.usecases.ResetStopPersonalInfo>(definition = ResetStopPersonalInfoDefinition)
            scoped<com.alreto.intermedio.usecases.ResetUserCardsInfo>(definition = ResetUserCardsInfoDefinition)
            scoped<com.alreto.intermedio.usecases.GetAndSaveUserStops>(definition = GetAndSaveUserStopsDefinition)
            scoped<com.alreto.intermedio.usecases.GetAndSaveUserCards>(definition = GetAndSaveUserCardsDefinition)

            // These two take the file-private lambdas above, which discard their parameters, so
            // values passed at lookup have no effect on them.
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
