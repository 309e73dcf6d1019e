/*
 * Builds a LinesInRegionViewModel from two injection-time parameters and a GetLinesInRegion use
 * case resolved from the current scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.lines.LinesInRegionViewModel
import com.alreto.intermedio.usecases.GetLinesInRegion
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LinesInRegionViewModelDefinition : Function2<Scope, DefinitionParameters, LinesInRegionViewModel> {
  /**
   * Callers must pass a Number first and a String second. The Number is truncated by toInt, so 3.9
   * becomes 3.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): LinesInRegionViewModel = LinesInRegionViewModel(
      parameters.component1<Number>().toInt(),
      parameters.component2<String>(),
      scope.get<GetLinesInRegion>()
  )
}
