/*
 * Supplies Koin with a GetLinesInRegion use case built around the LinesInRegionRepository resolved
 * from the current scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.LinesInRegionRepository
import com.alreto.intermedio.usecases.GetLinesInRegion
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLinesInRegionDefinition : Function2<Scope, DefinitionParameters, GetLinesInRegion> {
  /**
   * Each call builds a new use case, but LinesInRegionScopeSet registers this definition as
   * scoped, so Koin keeps one per scope.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLinesInRegion = GetLinesInRegion(
      scope.get<LinesInRegionRepository>()
  )
}
