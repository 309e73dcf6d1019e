package com.alreto.intermedio

import com.alreto.intermedio.usecases.ResetStopPersonalInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a ResetStopPersonalInfo for Koin, resolving the favourite stop repository from the scope;
 * definition parameters are accepted to satisfy Function2 but unused.
 */
object ResetStopPersonalInfoDefinition: Function2<Scope,
        DefinitionParameters,
        ResetStopPersonalInfo> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ResetStopPersonalInfo {
        return ResetStopPersonalInfo(favouriteStopRepository = scope.get())
    }
}
