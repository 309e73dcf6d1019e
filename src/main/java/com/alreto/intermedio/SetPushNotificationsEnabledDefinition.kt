/*
 * Builds the SetPushNotificationsEnabled use case for Koin, backing it with the
 * PushNotificationsRepository resolved from the same scope that requested the use case.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.PushNotificationsRepository
import com.alreto.intermedio.usecases.SetPushNotificationsEnabled
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SetPushNotificationsEnabledDefinition : Function2<Scope, DefinitionParameters, SetPushNotificationsEnabled> {
    /**
     * Fails through Koin if no PushNotificationsRepository definition is reachable.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SetPushNotificationsEnabled(
        scope.get<PushNotificationsRepository>()
    )
}
