package com.alreto.intermedio

import com.alreto.intermedio.data.repository.PushNotificationsRepository
import com.alreto.intermedio.usecases.SubscribeToPushNotificationsGeneralTopic
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Built from the scope's PushNotificationsRepository. The other push-notification use cases are
 * built from the same repository type.
 */
object SubscribeToPushNotificationsGeneralTopicDefinition : Function2<Scope, DefinitionParameters, SubscribeToPushNotificationsGeneralTopic> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SubscribeToPushNotificationsGeneralTopic(
        scope.get<PushNotificationsRepository>()
    )
}
