package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

// Scope definitions for the password recovery screen.
val PasswordRecoveryModule: ScopeSet.() -> Unit = {
    viewModel { PasswordRecoveryViewModelCreator.invoke(this, it) }
    scoped { RequestPasswordRecoveryCreator.invoke(this, it) }
}
