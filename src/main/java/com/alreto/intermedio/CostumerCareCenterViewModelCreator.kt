/*
 * Builds a CostumerCareCenterViewModel for Koin by resolving its single dependency,
 * GetCostumerCareCenterURL, from the given scope; the definition parameters are not read, so
 * values passed at injection have no effect.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.costumer_care_center.CostumerCareCenterViewModel
import com.alreto.intermedio.usecases.GetCostumerCareCenterURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CostumerCareCenterViewModelCreator : Function2<Scope, DefinitionParameters, CostumerCareCenterViewModel> {
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters,
    ): CostumerCareCenterViewModel =
        CostumerCareCenterViewModel(
            getCostumerCareCenterURL = viewModel.get<GetCostumerCareCenterURL>(),
        )
}
