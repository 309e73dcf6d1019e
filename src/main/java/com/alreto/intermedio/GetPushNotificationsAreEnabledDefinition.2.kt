package com.alreto.intermedio

import com.alreto.intermedio.data.repository.PushNotificationsRepository
import com.alreto.intermedio.usecases.GetPushNotificationsAreEnabled
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Reads through the PushNotificationsRepository resolved from the scope. Parameters passed at
 * injection are ignored.
 */
object GetPushNotificationsAreEnabledDefinition : Function2<Scope, DefinitionParameters, GetPushNotificationsAreEnabled> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetPushNotificationsAreEnabled(
        scope.get<PushNotificationsRepository>()
    )
}
