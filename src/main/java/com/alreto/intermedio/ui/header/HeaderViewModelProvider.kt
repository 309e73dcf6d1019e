/*
 * Wraps a Koin view-model lookup as a no-argument function, so callers can get the HeaderViewModel
 * for a fixed scope and lifecycle owner just by invoking it.
 */
package com.alreto.intermedio.ui.header

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [HeaderViewModel] from the given Koin scope when invoked.
 */
class HeaderViewModelProvider(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<HeaderViewModel> {
    /**
     * Each call repeats the lookup with the stored values, passing a null qualifier or parameters
     * straight to Koin.
     */
    override fun invoke(): HeaderViewModel =
        scope.getViewModel(owner, HeaderViewModel::class, qualifier, parameters)
}
