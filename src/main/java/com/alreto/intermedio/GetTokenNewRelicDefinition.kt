/*
 * Koin factory that builds GetTokenNewRelic from the remote configuration repository found in the
 * scope, ignoring any definition parameters given.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetTokenNewRelic
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetTokenNewRelicDefinition: Function2<Scope, DefinitionParameters, GetTokenNewRelic> {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetTokenNewRelic =
        GetTokenNewRelic(remoteConfigurationRepository = scope.get())

}
