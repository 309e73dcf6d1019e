/*
 * Creates the GetCostumerCareCenterURL use case for Koin by resolving a
 * RemoteConfigurationRepository from the given scope and passing it to the constructor; the
 * definition parameters are not read.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.usecases.GetCostumerCareCenterURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetCostumerCareCenterURLCreator : Function2<Scope, DefinitionParameters, GetCostumerCareCenterURL> {
    override fun invoke(
        scoped: Scope,
        parameters: DefinitionParameters,
    ): GetCostumerCareCenterURL {
        // The lookup fails inside Koin if no RemoteConfigurationRepository is reachable from this
        // scope.
        val remoteConfigurationRepository = scoped.get<RemoteConfigurationRepository>()
        return GetCostumerCareCenterURL(remoteConfigurationRepository = remoteConfigurationRepository)
    }
}
