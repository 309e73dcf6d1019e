package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds RegisterEvent from the scope's AnalyticsRepository. The definition parameters are never
 * read.
 */
internal object RegisterEventDefinition : Function2<Scope, DefinitionParameters, RegisterEvent> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterEvent = RegisterEvent(
      scope.get<AnalyticsRepository>()
  )
}
