/*
 * Creates a GetTermsAndConditionsURL for Koin with the remote configuration repository taken from
 * the resolving scope; the definition parameters play no part in construction.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetTermsAndConditionsURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetTermsAndConditionsURLDefinition: Function2<Scope, DefinitionParameters, GetTermsAndConditionsURL> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetTermsAndConditionsURL =
        GetTermsAndConditionsURL(remoteConfigurationRepository = scope.get())
}
