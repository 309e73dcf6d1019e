package com.alreto.intermedio

import com.alreto.intermedio.data.repository.PushNotificationsRepository
import com.alreto.intermedio.usecases.UnsubscribeFromPushNotificationsGeneralTopic
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Counterpart of SubscribeToPushNotificationsGeneralTopicDefinition. It resolves
 * PushNotificationsRepository from the scope in the same way.
 */
object UnsubscribeFromPushNotificationsGeneralTopicDefinition : Function2<Scope, DefinitionParameters, UnsubscribeFromPushNotificationsGeneralTopic> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = UnsubscribeFromPushNotificationsGeneralTopic(
        scope.get<PushNotificationsRepository>()
    )
}
