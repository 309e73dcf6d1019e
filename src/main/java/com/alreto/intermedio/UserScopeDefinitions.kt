/*
 * Registers user-related definitions in a Koin scope set: a view model through
 * NoticesViewModelDefinition and eight use cases as scoped definitions. Each use case is built
 * from repositories resolved with get(), and Koin infers their types from the constructor
 * parameters. Definitions are resolved only when first requested, so their order here does not
 * matter.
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
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object UserScopeDefinitions : (ScopeSet) -> Unit {
    override fun invoke(scope: ScopeSet) {
        scope.viewModel(definition = NoticesViewModelDefinition)

        // Each scoped block runs at most once per scope instance, and later requests within that
        // scope get the same object.
        scope.scoped {
            GetUser(userRepository = get())
        }

        // Only this use case depends on two repositories, so both must be resolvable from this
        // scope.
        scope.scoped {
            UpdateUserConfigInServer(userRepository = get(), remoteConfigurationRepository = get())
        }

        scope.scoped {
            SubscribeToPushNotificationsGeneralTopic(pushNotificationsRepository = get())
        }

        scope.scoped {
            UnsubscribeFromPushNotificationsGeneralTopic(pushNotificationsRepository = get())
        }

        scope.scoped {
            GetPushNotificationsAreEnabled(pushNotificationsRepository = get())
        }

        scope.scoped {
            SetPushNotificationsEnabled(pushNotificationsRepository = get())
        }

        scope.scoped {
            GetStops(stopRepository = get())
        }

        scope.scoped {
            RegisterEvent(
                analyticsRepository = get()
            )
        }

    }
}
