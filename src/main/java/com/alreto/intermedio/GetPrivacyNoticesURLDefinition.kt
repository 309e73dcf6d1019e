/*
 * Koin factory for GetPrivacyNoticesURL that resolves the remote configuration repository from the
 * scope and ignores whatever definition parameters are passed.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetPrivacyNoticesURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetPrivacyNoticesURLDefinition: Function2<Scope, DefinitionParameters, GetPrivacyNoticesURL> {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetPrivacyNoticesURL =
        GetPrivacyNoticesURL(remoteConfigurationRepository = scope.get())
}
