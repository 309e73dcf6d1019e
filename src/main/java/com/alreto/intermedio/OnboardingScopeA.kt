/*
 * Koin onboarding scope: a view model whose two arguments Koin resolves by type, plus one
 * RegisterEvent and one SignUpUser per scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.onboarding.OnboardingViewModel
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.SignUpUser
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

val onboardingScopeA: ScopeSet.() -> Unit = {
    viewModel { OnboardingViewModel(get(), get()) }
    scoped { RegisterEvent(get()) }
    scoped { SignUpUser(get()) }
}
