/*
 * Creates a MainActivityViewModel for Koin by joining two values supplied at resolution time with
 * collaborators looked up from the scope. Destructuring reads the parameters by position, so the
 * caller must pass a String first and a ConnectivityBroadcastReceiver second; a missing value or a
 * different order makes resolution fail. The String, held locally as generalTopicNotification,
 * reaches the view model as idcsUrl.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.network_monitor.ConnectivityBroadcastReceiver
import com.alreto.intermedio.ui.MainActivityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainActivityViewModelDefinition: Function2<Scope, DefinitionParameters, MainActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainActivityViewModel {
        // The first two injection parameters are supplied by the caller; the rest come from the scope
        val (generalTopicNotification: String, connectivityBroadcastReceiver: ConnectivityBroadcastReceiver) = parameters
       // Each scope.get() picks its binding from the type of the constructor parameter it fills,
       // so every one of these types, context included, must already be registered in the Koin
       // graph or creation throws.
       return  MainActivityViewModel(
            idcsUrl = generalTopicNotification,
            getLoggedInUser = scope.get(),
            doLogout = scope.get(),
            resetStopPersonalInfo = scope.get(),
            resetUserCardsInfo = scope.get(),
            getAndSaveUserStops = scope.get(),
            getAndSaveUserCards = scope.get(),
            setPushNotificationsEnabled = scope.get(),
            doOmnicanalLogout = scope.get(),
            getTokenNewRelic = scope.get(),
            receiver = connectivityBroadcastReceiver,
            context = scope.get(),
            getTermsAndConditionsURL = scope.get(),
            getPrivacyNoticesURL = scope.get(),
            registerEvent = scope.get(),
            signUpUserOmnicanal = scope.get(),
            subscribeToPushNotificationsGeneralTopic = scope.get(),
            unsubscribeFromPushNotificationsGeneralTopic = scope.get()
        )
    }
}
