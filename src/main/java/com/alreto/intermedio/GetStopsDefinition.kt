/*
 * Builds the GetStops use case for Koin, taking the StopRepository it needs from the scope that
 * asks for GetStops.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.StopRepository
import com.alreto.intermedio.usecases.GetStops
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetStopsDefinition : Function2<Scope, DefinitionParameters, GetStops> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetStops(
        scope.get<StopRepository>()
    )
}
