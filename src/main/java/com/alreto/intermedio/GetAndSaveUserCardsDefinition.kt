/*
 * Koin factory that creates GetAndSaveUserCards, resolving the card repository from the given
 * scope; any definition parameters supplied at resolution are left unused.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetAndSaveUserCards
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetAndSaveUserCardsDefinition : Function2<Scope,
        DefinitionParameters,
        GetAndSaveUserCards> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetAndSaveUserCards {
        return GetAndSaveUserCards(cardRepository = scope.get())
    }
}
