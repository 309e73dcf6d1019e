/*
 * Repeats onboardingScopeA's definitions, so a scope built from this set holds its own
 * RegisterEvent and SignUpUser instances.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.onboarding.OnboardingViewModel
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.SignUpUser
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

val onboardingScopeB: ScopeSet.() -> Unit = {
    viewModel { OnboardingViewModel(get(), get()) }
    scoped { RegisterEvent(get()) }
    scoped { SignUpUser(get()) }
}
