/*
 * Registers, in the given Koin scope, a view model definition for
 * PasswordChangeSuccessfulViewModel, created with no injected dependencies.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.password_change_successful.PasswordChangeSuccessfulViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object PasswordChangeSuccessfulScope : (ScopeSet) -> Unit {
    override fun invoke(scope: ScopeSet) {
        scope.viewModel<PasswordChangeSuccessfulViewModel> { PasswordChangeSuccessfulViewModel() }
    }
}
