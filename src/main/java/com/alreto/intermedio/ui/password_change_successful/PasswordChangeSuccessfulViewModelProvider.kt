/*
 * Creates PasswordChangeSuccessfulViewModel on demand through a Koin scope: the provider keeps the
 * scope, lifecycle owner, optional qualifier and optional parameter factory, and each invoke
 * passes them to getViewModel.
 */
package com.alreto.intermedio.ui.password_change_successful

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PasswordChangeSuccessfulViewModelProvider(private val scope: Scope,
                                                         private val owner: LifecycleOwner,
                                                         private val qualifier: Qualifier?,
                                                         private val parameters: (() -> DefinitionParameters)?) : Function0<ViewModel?> {
    override fun invoke(): ViewModel {
        // The instance is tied to the owner's ViewModel store.
        return scope.getViewModel(owner, PasswordChangeSuccessfulViewModel::class,qualifier,parameters)
    }
}
