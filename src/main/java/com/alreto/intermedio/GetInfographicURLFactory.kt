/*
 * Builds a GetInfographicURL use case by resolving the unqualified RemoteConfigurationRepository
 * from the requesting scope. InfographicViewModelFactory requests this same type as its first
 * constructor argument.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.usecases.GetInfographicURL

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetInfographicURLFactory : Function2<Scope, DefinitionParameters, GetInfographicURL> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetInfographicURL =
        GetInfographicURL(scope.get<RemoteConfigurationRepository>(qualifier = null, parameters = null))
}
