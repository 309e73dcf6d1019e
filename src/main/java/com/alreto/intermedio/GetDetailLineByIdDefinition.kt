/*
 * Koin definition that builds a GetDetailLineById from the RouteRepository found in the resolving
 * scope and ignores any DefinitionParameters passed in.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RouteRepository
import com.alreto.intermedio.usecases.GetDetailLineById

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetDetailLineByIdDefinition :
    Function2<Scope, DefinitionParameters, GetDetailLineById> {
    override fun invoke(scoped: Scope, parameters: DefinitionParameters): GetDetailLineById =
        GetDetailLineById(scoped.get<RouteRepository>())
}
