/*
 * Registers onboarding's view model plus the two use cases it depends on in a Koin scope.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

val OnboardingScopeDefinitions: ScopeSet.() -> Unit = {
    viewModel(definition = OnboardingViewModelDefinition)
    scoped(definition = OnboardingRegisterEventDefinition)
    scoped(definition = SignUpUserDefinition)
}
