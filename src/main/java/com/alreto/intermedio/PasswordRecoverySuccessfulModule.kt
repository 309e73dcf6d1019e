package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

// Scope definitions for the password recovery confirmation screen.
val PasswordRecoverySuccessfulModule: ScopeSet.() -> Unit = {
    viewModel { PasswordRecoverySuccessfulViewModelFactory.invoke(this, it) }
    scoped { RequestPasswordRecoveryFactory.invoke(this, it) }
}
