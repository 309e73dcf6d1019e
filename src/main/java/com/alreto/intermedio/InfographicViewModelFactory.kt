/*
 * Creates an InfographicViewModel from two use cases pulled from the requesting scope without
 * qualifier or parameters. GetInfographicURL comes first and GetInfographicUrlDownload second,
 * matching the constructor's argument order. If either lookup throws, no view model is built.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.infographic_elmemex.InfographicViewModel
import com.alreto.intermedio.usecases.GetInfographicURL
import com.alreto.intermedio.usecases.GetInfographicUrlDownload

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InfographicViewModelFactory : Function2<Scope, DefinitionParameters, InfographicViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): InfographicViewModel =
        InfographicViewModel(scope.get<GetInfographicURL>(qualifier = null, parameters = null), scope.get<GetInfographicUrlDownload>(qualifier = null, parameters = null))
}
