/*
 * Koin factory function that creates a GetPushNotificationsAreEnabled use case around the
 * PushNotificationsRepository resolved from the scope, so that repository needs a definition of
 * its own.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.PushNotificationsRepository
import com.alreto.intermedio.usecases.GetPushNotificationsAreEnabled

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPushNotificationsAreEnabledDefinition :
    Function2<Scope, DefinitionParameters, GetPushNotificationsAreEnabled> {
    override fun invoke(factory: Scope, it: DefinitionParameters): GetPushNotificationsAreEnabled {
        return GetPushNotificationsAreEnabled(factory.get<PushNotificationsRepository>())
    }
}
