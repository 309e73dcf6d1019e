package com.alreto.intermedio

import com.alreto.intermedio.usecases.SubscribeToPushNotificationsGeneralTopic
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory that builds SubscribeToPushNotificationsGeneralTopic from the push notifications
 * repository resolved in the scope, ignoring the definition parameters, so it can be resolved
 * without passing any.
 */
object SubscribeToPushNotificationsGeneralTopicDefinition: Function2<Scope, DefinitionParameters, SubscribeToPushNotificationsGeneralTopic> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SubscribeToPushNotificationsGeneralTopic =
        SubscribeToPushNotificationsGeneralTopic(pushNotificationsRepository = scope.get())

}
