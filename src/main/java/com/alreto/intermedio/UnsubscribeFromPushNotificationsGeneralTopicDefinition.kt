package com.alreto.intermedio

import com.alreto.intermedio.usecases.UnsubscribeFromPushNotificationsGeneralTopic
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates an UnsubscribeFromPushNotificationsGeneralTopic for Koin, taking the push notifications
 * repository from the resolving scope; the definition parameters are accepted only to match the
 * Function2 signature and are not read.
 */
object UnsubscribeFromPushNotificationsGeneralTopicDefinition: Function2<Scope, DefinitionParameters, UnsubscribeFromPushNotificationsGeneralTopic> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): UnsubscribeFromPushNotificationsGeneralTopic = UnsubscribeFromPushNotificationsGeneralTopic(pushNotificationsRepository = scope.get())

}
