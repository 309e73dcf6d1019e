/*
 * Koin definition that builds a RouteViewModel from two String parameters given by the caller and
 * a GetDetailLineById resolved from the same scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.route.RouteViewModel
import com.alreto.intermedio.usecases.GetDetailLineById

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RouteViewModelDefinition :
    Function2<Scope, DefinitionParameters, RouteViewModel> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): RouteViewModel =
        RouteViewModel(
            parameters.component1<String>(),
            parameters.component2<String>(),
            viewModel.get<GetDetailLineById>()
        )
}
