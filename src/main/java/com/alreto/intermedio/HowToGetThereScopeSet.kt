/*
 * Registers one view model into a Koin scope set, using the same steps as the other screens: build
 * the definition, declare it, mark it as a view model, check for a duplicate, then add it.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.how_to_get_there.HowToGetThereViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

internal object HowToGetThereScopeSet : Function1<ScopeSet, Unit> {
	override fun invoke(scope: ScopeSet) {
		scope.apply {
			val howToGetThereViewModelFunction = object: Function2<Scope, DefinitionParameters, HowToGetThereViewModel> {
				// It takes no dependencies, so the factory reads neither the scope nor the lookup
				// parameters.
				override fun invoke(scope: Scope, params: DefinitionParameters): HowToGetThereViewModel =
					HowToGetThereViewModel()
			}
			val definitionHowToGetThereViewModel = BeanDefinition<HowToGetThereViewModel>(null, scope.qualifier,
			HowToGetThereViewModel::class)
			definitionHowToGetThereViewModel.definition = howToGetThereViewModelFunction
			// Factory kind gives a fresh instance on every request, and setIsViewModel below marks
			// it for view-model lookup.
			definitionHowToGetThereViewModel.kind = Kind.Factory
			scope.declareDefinition(definitionHowToGetThereViewModel, Options(false, false))
			definitionHowToGetThereViewModel.setIsViewModel()
			// If an equal definition is already in the set, this throws before the add, leaving
			// the set unchanged.
			if (scope.definitions.contains(definitionHowToGetThereViewModel)) {
				throw DefinitionOverrideException("Can't add definition $definitionHowToGetThereViewModel for scope ${scope.qualifier} as it already exists")
			}
			scope.definitions.add(definitionHowToGetThereViewModel)
		}
	}
}
