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
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

/**
 * Implements (ScopeSet) -> Unit so it can be passed where a scope body is expected. Each scoped
 * entry yields one instance per scope instance.
 */
internal object UserScopeDefinitions : (ScopeSet) -> Unit {
    override fun invoke(scope: ScopeSet) {
        // The view model takes its use cases from this same scope, so it shares the GetUser,
        // GetStops and RegisterEvent instances declared below.
        scope.viewModel {
            NoticesViewModel(
                getUser = get<GetUser>(),
                userRepository = get(),
                getStops = get<GetStops>(),
                registerEvent = get<RegisterEvent>()
            )
        }

        scope.scoped {
            GetUser(
                userDB = get(),
                userRepository = get(),
                accountUtils = get()
            )
        }

        scope.scoped {
            UpdateUserConfigInServer(userRepository = get())
        }

        scope.scoped {
            SubscribeToPushNotificationsGeneralTopic(userRepository = get())
        }

        scope.scoped {
            UnsubscribeFromPushNotificationsGeneralTopic(userRepository = get())
        }

        scope.scoped {
            GetPushNotificationsAreEnabled(userRepository = get())
        }

        scope.scoped {
            SetPushNotificationsEnabled(userRepository = get())
        }

        scope.scoped {
            GetStops(stopDB = get(), stopRepository = get())
        }

        scope.scoped {
            RegisterEvent(
                analyticsRepository = get()
            )
        }

    }
}
