/*
 * Koin factory producing GetStatesInfo with the StateRepository resolved from the calling scope.
 * MacroregionsScopeDefinitions registers it as scoped, so each scope instance gets one
 * GetStatesInfo.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.StateRepository
import com.alreto.intermedio.usecases.GetStatesInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetStatesInfoDefinition : (Scope, DefinitionParameters) -> GetStatesInfo {
    override fun invoke(_scope: Scope, _parameters: DefinitionParameters): GetStatesInfo =
        GetStatesInfo(statesInfoRepository = _scope.get<StateRepository>())
}
