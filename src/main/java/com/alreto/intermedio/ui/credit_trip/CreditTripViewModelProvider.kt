/*
 * Resolves the credit trip view model on each call through Koin's getViewModel. It passes the
 * stored scope, lifecycle owner, optional qualifier and optional parameter factory unchanged.
 */
package com.alreto.intermedio.ui.credit_trip

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CreditTripViewModelProvider(private val scope: Scope, private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : Function0<CreditTripViewModel> {
    override operator fun invoke(): CreditTripViewModel {
        return scope.getViewModel(owner, CreditTripViewModel::class, qualifier, parameters)
    }
}
