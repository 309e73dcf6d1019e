/*
 * Supplies a Koin definition that builds a new GetBlogMorelosRatesURL on every invocation, passing
 * it the RemoteConfigurationRepository resolved from the calling scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.usecases.GetBlogMorelosRatesURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MorelosRatesUrlFactory : (Scope, DefinitionParameters) -> GetBlogMorelosRatesURL {
    /**
     * The params argument is ignored. The repository is looked up by class alone, with no
     * qualifier or parameters, so only an unqualified registration of it is matched.
     */
    override fun invoke(scoped: Scope, params: DefinitionParameters): GetBlogMorelosRatesURL =
        GetBlogMorelosRatesURL(
            scoped.get(RemoteConfigurationRepository::class, null, null)
        )
}
