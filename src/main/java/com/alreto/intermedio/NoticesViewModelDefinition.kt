/*
 * Builds the notices screen's NoticesViewModel for Koin from eight use cases, each resolved from
 * the requesting scope. The ViewModel reads the user, stops and push-notification state through
 * them, updates the user's configuration on the server, and registers events.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.notices.NoticesViewModel
import com.alreto.intermedio.usecases.GetPushNotificationsAreEnabled
import com.alreto.intermedio.usecases.GetStops
import com.alreto.intermedio.usecases.GetUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.SetPushNotificationsEnabled
import com.alreto.intermedio.usecases.SubscribeToPushNotificationsGeneralTopic
import com.alreto.intermedio.usecases.UnsubscribeFromPushNotificationsGeneralTopic
import com.alreto.intermedio.usecases.UpdateUserConfigInServer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NoticesViewModelDefinition : Function2<Scope, DefinitionParameters, NoticesViewModel> {
    /**
     * Arguments are passed by position, so their order must match NoticesViewModel's constructor;
     * any use case without a reachable definition makes Koin fail here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = NoticesViewModel(
        scope.get<GetUser>(),
        scope.get<UpdateUserConfigInServer>(),
        scope.get<SubscribeToPushNotificationsGeneralTopic>(),
        scope.get<UnsubscribeFromPushNotificationsGeneralTopic>(),
        scope.get<GetPushNotificationsAreEnabled>(),
        scope.get<SetPushNotificationsEnabled>(),
        scope.get<GetStops>(),
        scope.get<RegisterEvent>()
    )
}
