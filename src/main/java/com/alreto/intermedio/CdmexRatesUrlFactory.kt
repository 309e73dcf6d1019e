/*
 * Supplies a Koin definition that builds a new GetBlogCdmexRatesURL on every invocation, passing
 * it the RemoteConfigurationRepository resolved from the calling scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.usecases.GetBlogCdmexRatesURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CdmexRatesUrlFactory : (Scope, DefinitionParameters) -> GetBlogCdmexRatesURL {
    /**
     * The params argument is ignored. The repository is looked up by class alone, with no
     * qualifier or parameters, so only an unqualified registration of it is matched.
     */
    override fun invoke(scoped: Scope, params: DefinitionParameters): GetBlogCdmexRatesURL =
        GetBlogCdmexRatesURL(
            scoped.get(RemoteConfigurationRepository::class, null, null)
        )
}
