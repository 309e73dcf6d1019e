/*
 * Koin factory that builds a CardRepository from four dependencies found in the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CardRepositoryFactory : (Scope, DefinitionParameters) -> CardRepository {

    /**
     * Each get() resolves by the matching constructor parameter's type, and the definition
     * parameters go unused.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): CardRepository =
        CardRepository(scope.get(), scope.get(), scope.get(), scope.get())

}
