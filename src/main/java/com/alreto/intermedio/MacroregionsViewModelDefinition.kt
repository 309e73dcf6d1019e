/*
 * Koin factory for MacroregionsViewModel that resolves GetStatesInfo and RegisterEvent from the
 * scope it is called with. It passes GetStatesInfo as the constructor's getStateList argument.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.lines.MacroregionsViewModel
import com.alreto.intermedio.usecases.GetStatesInfo
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MacroregionsViewModelDefinition : (Scope, DefinitionParameters) -> MacroregionsViewModel {
    override fun invoke(_scope: Scope, _parameters: DefinitionParameters): MacroregionsViewModel =
        MacroregionsViewModel(
            getStateList = _scope.get<GetStatesInfo>(),
            registerEvent = _scope.get<RegisterEvent>()
        )
}
