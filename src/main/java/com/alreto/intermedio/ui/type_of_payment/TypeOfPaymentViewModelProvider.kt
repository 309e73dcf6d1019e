/*
 * Defers resolving a TypeOfPaymentViewModel through Koin until invoked. It keeps the scope,
 * lifecycle owner, optional qualifier and parameters, and each call passes them to
 * scope.getViewModel.
 */
package com.alreto.intermedio.ui.type_of_payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class TypeOfPaymentViewModelProvider(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
        override fun invoke(): ViewModel = scope.getViewModel(owner, TypeOfPaymentViewModel::class, qualifier, parameters)

}
