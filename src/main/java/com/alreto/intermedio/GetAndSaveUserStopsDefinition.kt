/*
 * Koin factory that creates GetAndSaveUserStops with the favourite stop repository resolved from
 * the calling scope, leaving the definition parameters unused, so callers need not pass any.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetAndSaveUserStops
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetAndSaveUserStopsDefinition : Function2<Scope,
        DefinitionParameters,
        GetAndSaveUserStops> {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetAndSaveUserStops {
        return GetAndSaveUserStops(favouriteStopRepository = scope.get())
    }
}
