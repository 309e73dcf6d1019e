/*
 * Koin definition that builds the onboarding view model from the RegisterEvent and SignUpUser that
 * OnboardingScopeDefinitions registers as scoped entries.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.onboarding.OnboardingViewModel
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.SignUpUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val OnboardingViewModelDefinition: Scope.(DefinitionParameters) -> OnboardingViewModel = {
    OnboardingViewModel(get<RegisterEvent>(), get<SignUpUser>())
}
