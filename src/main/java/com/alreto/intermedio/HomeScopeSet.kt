/*
 * Registers the home screen's dependencies into a Koin scope set: one view model and six use
 * cases, each built as a BeanDefinition in the same way. For each type, a Function2 object is the
 * factory that Koin calls at lookup time. That factory resolves its constructor arguments from the
 * Scope it receives, so the order of the registrations below does not matter. Each definition gets
 * its kind and is passed through declareDefinition with Options(false, false). It is then checked
 * against scope.definitions and added, and an equal definition already in the set makes invoke
 * throw.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.StopHomeRepository
import com.alreto.intermedio.ui.home.HomeViewModel
import com.alreto.intermedio.usecases.GetMapSearchDirections
import com.alreto.intermedio.usecases.GetMapSearchEntries
import com.alreto.intermedio.usecases.GetSearcherSearchEntries
import com.alreto.intermedio.usecases.GetStopHome
import com.alreto.intermedio.usecases.GetStopHomeString
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

/**
 * Used as a ScopeSet configuration block. Every definition it builds has a null first constructor
 * argument and takes scope.qualifier as its second.
 */
internal object HomeScopeSet : Function1<ScopeSet, Unit> {
	override fun invoke(scope: ScopeSet) {
		scope.apply {
			val homeViewModelFunction = object: Function2<Scope, DefinitionParameters, HomeViewModel> {
				// The factory delegates to HomeViewModelDefinition and passes on both the scope
				// and the lookup parameters, so any arguments a caller supplies reach that
				// function as they are.
				override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel =
					HomeViewModelDefinition(scope, params)
			}
			val definitionHomeViewModel = BeanDefinition<HomeViewModel>(null, scope.qualifier,
			HomeViewModel::class)
			definitionHomeViewModel.definition = homeViewModelFunction
			// Factory kind gives a new HomeViewModel on every request, unlike the Scoped use cases
			// below.
			definitionHomeViewModel.kind = Kind.Factory
			scope.declareDefinition(definitionHomeViewModel, Options(false, false))
			// Marks the definition for view-model lookup. It runs after declareDefinition and
			// before the duplicate check, and every view model in these sets uses the same order.
			definitionHomeViewModel.setIsViewModel()
			// Throwing DefinitionOverrideException here ends the whole invoke, so none of the
			// definitions that follow are added either.
			if (scope.definitions.contains(definitionHomeViewModel)) {
				throw DefinitionOverrideException("Can't add definition $definitionHomeViewModel for scope ${scope.qualifier} as it already exists")
			}
			scope.definitions.add(definitionHomeViewModel)
			val getSearcherSearchEntriesFunction = object: Function2<Scope, DefinitionParameters, GetSearcherSearchEntries> {
				override fun invoke(scope: Scope, params: DefinitionParameters): GetSearcherSearchEntries =
					GetSearcherSearchEntries(scope.get())
			}
			val definitionGetSearcherSearchEntries = BeanDefinition<GetSearcherSearchEntries>(null, scope.qualifier,
			GetSearcherSearchEntries::class)
			definitionGetSearcherSearchEntries.definition = getSearcherSearchEntriesFunction
			// Scoped kind gives one GetSearcherSearchEntries per scope instance, shared by every
			// lookup within it.
			definitionGetSearcherSearchEntries.kind = Kind.Scoped
			scope.declareDefinition(definitionGetSearcherSearchEntries, Options(false, false))
			if (scope.definitions.contains(definitionGetSearcherSearchEntries)) {
				throw DefinitionOverrideException("Can't add definition $definitionGetSearcherSearchEntries for scope ${scope.qualifier} as it already exists")
			}
			scope.definitions.add(definitionGetSearcherSearchEntries)
			val getMapSearchEntriesFunction = object: Function2<Scope, DefinitionParameters, GetMapSearchEntries> {
				override fun invoke(scope: Scope, params: DefinitionParameters): GetMapSearchEntries =
					GetMapSearchEntries(scope.get(), scope.get())
			}
			val definitionGetMapSearchEntries = BeanDefinition<GetMapSearchEntries>(null, scope.qualifier,
			GetMapSearchEntries::class)
			definitionGetMapSearchEntries.definition = getMapSearchEntriesFunction
			definitionGetMapSearchEntries.kind = Kind.Scoped
			scope.declareDefinition(definitionGetMapSearchEntries, Options(false, false))
			if (scope.definitions.contains(definitionGetMapSearchEntries)) {
				throw DefinitionOverrideException("Can't add definition $definitionGetMapSearchEntries for scope ${scope.qualifier} as it already exists")
			}
			scope.definitions.add(definitionGetMapSearchEntries)
			val registerEventFunction = object: Function2<Scope, DefinitionParameters, RegisterEvent> {
				override fun invoke(scope: Scope, params: DefinitionParameters): RegisterEvent =
					RegisterEvent(scope.get<AnalyticsRepository>(named("Amplitude")))
			}
			val definitionRegisterEvent = BeanDefinition<RegisterEvent>(null, scope.qualifier,
			RegisterEvent::class)
			definitionRegisterEvent.definition = registerEventFunction
			definitionRegisterEvent.kind = Kind.Scoped
			scope.declareDefinition(definitionRegisterEvent, Options(false, false))
			if (scope.definitions.contains(definitionRegisterEvent)) {
				throw DefinitionOverrideException("Can't add definition $definitionRegisterEvent for scope ${scope.qualifier} as it already exists")
			}
			scope.definitions.add(definitionRegisterEvent)
			val getMapSearchDirectionsFunction = object: Function2<Scope, DefinitionParameters, GetMapSearchDirections> {
				override fun invoke(scope: Scope, params: DefinitionParameters): GetMapSearchDirections =
					GetMapSearchDirections(scope.get(), scope.get())
			}
			val definitionGetMapSearchDirections = BeanDefinition<GetMapSearchDirections>(null, scope.qualifier,
			GetMapSearchDirections::class)
			definitionGetMapSearchDirections.definition = getMapSearchDirectionsFunction
			definitionGetMapSearchDirections.kind = Kind.Scoped
			scope.declareDefinition(definitionGetMapSearchDirections, Options(false, false))
			if (scope.definitions.contains(definitionGetMapSearchDirections)) {
				throw DefinitionOverrideException("Can't add definition $definitionGetMapSearchDirections for scope ${scope.qualifier} as it already exists")
			}
			scope.definitions.add(definitionGetMapSearchDirections)
			val getStopHomeFunction = object: Function2<Scope, DefinitionParameters, GetStopHome> {
				override fun invoke(scope: Scope, params: DefinitionParameters): GetStopHome =
					GetStopHome(scope.get<StopHomeRepository>(),
					scope.get<RemoteConfigurationRepository>())
			}
			val definitionGetStopHome = BeanDefinition<GetStopHome>(null, scope.qualifier,
			GetStopHome::class)
			definitionGetStopHome.definition = getStopHomeFunction
			definitionGetStopHome.kind = Kind.Scoped
			scope.declareDefinition(definitionGetStopHome, Options(false, false))
			if (scope.definitions.contains(definitionGetStopHome)) {
				throw DefinitionOverrideException("Can't add definition $definitionGetStopHome for scope ${scope.qualifier} as it already exists")
			}
			scope.definitions.add(definitionGetStopHome)
			val getStopHomeStringFunction = object: Function2<Scope, DefinitionParameters, GetStopHomeString> {
				override fun invoke(scope: Scope, params: DefinitionParameters): GetStopHomeString =
					GetStopHomeString(scope.get<StopHomeRepository>())
			}
			val definitionGetStopHomeString = BeanDefinition<GetStopHomeString>(null, scope.qualifier,
			GetStopHomeString::class)
			definitionGetStopHomeString.definition = getStopHomeStringFunction
			definitionGetStopHomeString.kind = Kind.Scoped
			scope.declareDefinition(definitionGetStopHomeString, Options(false, false))
			if (scope.definitions.contains(definitionGetStopHomeString)) {
				throw DefinitionOverrideException("Can't add definition $definitionGetStopHomeString for scope ${scope.qualifier} as it already exists")
			}
			// This is the last registration. No dependency is resolved until a lookup, so a
			// missing one shows up only when its factory runs.
			scope.definitions.add(definitionGetStopHomeString)
		}
	}
}
