/*
 * Builds a DoIntermedioLogout for Koin, taking its user repository from the resolving scope and
 * ignoring any definition parameters passed in.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.DoIntermedioLogout
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DoIntermedioLogoutDefinition: Function2<Scope, DefinitionParameters, DoIntermedioLogout> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DoIntermedioLogout =
        DoIntermedioLogout(userRepository = scope.get())
}
