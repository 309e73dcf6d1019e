/*
 * Registers the password change screen's Koin dependencies: one view model plus the three scoped
 * use cases that its definition resolves.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object PasswordChangeScopeSet :
    Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.apply {
            // Each lambda passes its scope and parameters on to the matching definition object.
            viewModel { PasswordChangeViewModelDefinition(this, it) }
            scoped { PasswordGetLoggedInUserDefinition(this, it) }
            scoped { RequestCipherDataDefinition(this, it) }
            scoped { ChangeIntermedioUserPasswordDefinition(this, it) }
        }
    }
}
