/*
 * When invoked, obtains HowToGetThereViewModel from the Koin scope for the stored lifecycle owner,
 * passing along the optional qualifier and parameters; each call repeats the lookup.
 */
package com.alreto.intermedio.ui.how_to_get_there

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class HowToGetThereViewModelProvider(
    private val scope: Scope, private val owner: LifecycleOwner,
    private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<HowToGetThereViewModel> {
    override fun invoke(): HowToGetThereViewModel = scope.getViewModel(owner, HowToGetThereViewModel::class, qualifier, parameters)
}
