/*
 * Registers the line screen's view model, and the use case it depends on, into a Koin scope set.
 * The view model is a Factory that takes an Int lookup parameter plus the use case. The use case
 * is Scoped and built from a RouteRepository resolved from the scope. Resolution happens only when
 * a factory runs, so the view model can be declared before its dependency.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.lines.LineViewModel
import com.alreto.intermedio.usecases.GetRouteListElementsByLineId
import com.alreto.intermedio.data.repository.RouteRepository
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

internal object LineScopeSet : Function1<ScopeSet, Unit> {
	override fun invoke(scope: ScopeSet) {
		scope.apply {
			val lineViewModelFunction = object: Function2<Scope, DefinitionParameters, LineViewModel> {
				override fun invoke(scope: Scope, params: DefinitionParameters): LineViewModel =
					LineViewModel(params.component1<Int>(), scope.get<GetRouteListElementsByLineId>())
			}
			val definitionLineViewModel = BeanDefinition<LineViewModel>(null, scope.qualifier,
			LineViewModel::class)
			definitionLineViewModel.definition = lineViewModelFunction
			definitionLineViewModel.kind = Kind.Factory
			scope.declareDefinition(definitionLineViewModel, Options(false, false))
			definitionLineViewModel.setIsViewModel()
			if (scope.definitions.contains(definitionLineViewModel)) {
				throw DefinitionOverrideException("Can't add definition $definitionLineViewModel for scope ${scope.qualifier} as it already exists")
			}
			scope.definitions.add(definitionLineViewModel)
			val getRouteListElementsByLineIdFunction = object: Function2<Scope, DefinitionParameters, GetRouteListElementsByLineId> {
				override fun invoke(scope: Scope, params: DefinitionParameters): GetRouteListElementsByLineId =
					GetRouteListElementsByLineId(scope.get<RouteRepository>())
			}
			val definitionGetRouteListElementsByLineId = BeanDefinition<GetRouteListElementsByLineId>(null, scope.qualifier,
			GetRouteListElementsByLineId::class)
			definitionGetRouteListElementsByLineId.definition = getRouteListElementsByLineIdFunction
			// Scoped kind means every LineViewModel created in the same scope instance shares one
			// use case object.
			definitionGetRouteListElementsByLineId.kind = Kind.Scoped
			scope.declareDefinition(definitionGetRouteListElementsByLineId, Options(false, false))
			// As in the other sets, this duplicate check comes after declareDefinition, and a
			// throw here leaves the use case unregistered.
			if (scope.definitions.contains(definitionGetRouteListElementsByLineId)) {
				throw DefinitionOverrideException("Can't add definition $definitionGetRouteListElementsByLineId for scope ${scope.qualifier} as it already exists")
			}
			scope.definitions.add(definitionGetRouteListElementsByLineId)
		}
	}
}
