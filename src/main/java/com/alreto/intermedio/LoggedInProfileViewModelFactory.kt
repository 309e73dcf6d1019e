/*
 * Creates a LoggedInProfileViewModel for Koin from four use cases resolved out of the given scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.logged_in_profile.LoggedInProfileViewModel
import com.alreto.intermedio.usecases.GetActiveCards
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.UpdateCardsBalances
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoggedInProfileViewModelFactory : Function2<Scope, DefinitionParameters, LoggedInProfileViewModel> {
    /**
     * Each get call resolves at the moment the view model is created, so every one of these use
     * case definitions must be reachable from this scope or creation fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoggedInProfileViewModel = LoggedInProfileViewModel(scope.get<GetLoggedInUser>(), scope.get<GetActiveCards>(), scope.get<UpdateCardsBalances>(), scope.get<RegisterEvent>())
}
