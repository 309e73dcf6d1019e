package com.alreto.intermedio

import com.alreto.intermedio.usecases.ResetUserCardsInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory that creates ResetUserCardsInfo from the card repository found in the resolving
 * scope, leaving any supplied definition parameters unused.
 */
object ResetUserCardsInfoDefinition : Function2<Scope,
        DefinitionParameters,
        ResetUserCardsInfo> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ResetUserCardsInfo {
        return ResetUserCardsInfo(cardRepository = scope.get())
    }
}
