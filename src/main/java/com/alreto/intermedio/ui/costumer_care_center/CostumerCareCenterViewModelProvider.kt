/*
 * Packages a Koin scope, lifecycle owner, optional qualifier and optional parameters as a
 * no-argument function. Each call to invoke asks that scope for a CostumerCareCenterViewModel tied
 * to the stored owner, passing the qualifier and parameters through unchanged.
 */
package com.alreto.intermedio.ui.costumer_care_center

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CostumerCareCenterViewModelProvider(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CostumerCareCenterViewModel> {

    override fun invoke(): CostumerCareCenterViewModel {
        return scope.getViewModel(owner, CostumerCareCenterViewModel::class, qualifier, parameters)
    }
}
