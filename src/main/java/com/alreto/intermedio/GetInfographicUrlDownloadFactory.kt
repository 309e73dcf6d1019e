/*
 * Builds a GetInfographicUrlDownload use case from the unqualified RemoteConfigurationRepository
 * in the requesting scope, the same dependency GetInfographicURLFactory uses.
 * InfographicViewModelFactory requests this type as its second argument.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.usecases.GetInfographicUrlDownload

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetInfographicUrlDownloadFactory : Function2<Scope, DefinitionParameters, GetInfographicUrlDownload> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetInfographicUrlDownload =
        GetInfographicUrlDownload(scope.get<RemoteConfigurationRepository>(qualifier = null, parameters = null))
}
