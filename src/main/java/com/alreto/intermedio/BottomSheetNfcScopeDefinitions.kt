/*
 * Registers two definitions into an NFC bottom-sheet scope set: a BottomSheetNfcViewModel built
 * anew on every request, and a RegisterEvent kept once per scope instance. Both follow the same
 * steps. A factory object is wrapped in a BeanDefinition bound to the set's qualifier and given
 * its kind. The definition is then declared and added to the set's definitions unless an equal one
 * is already there. The view model's factory pulls RegisterEvent from the same scope, so view
 * models made in one scope instance share that single RegisterEvent.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNfcViewModel
import com.alreto.intermedio.usecases.RegisterEvent

import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

internal object BottomSheetNfcScopeDefinitions : Function1<ScopeSet, Unit> {
    override fun invoke(scope: ScopeSet) {
        val f: Function2<Scope, DefinitionParameters, BottomSheetNfcViewModel> = BottomSheetNfcViewModelFactory
        val definition: BeanDefinition<BottomSheetNfcViewModel> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                BottomSheetNfcViewModel::class
            )
        definition.definition = f
        definition.kind = Kind.Factory

        // Options(false, false) leaves the definition lazily created and not allowed to override
        // another.
        scope.declareDefinition(
            definition, Options(
                false, 
                false
            )
        )
                definition.setIsViewModel()

        // A second equal definition in this set throws instead of replacing the first.
        if (scope.definitions.contains(definition)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition)
        }

        val f1: Function2<Scope, DefinitionParameters, RegisterEvent> = BottomSheetNfcRegisterEventFactory
        val definition1: BeanDefinition<RegisterEvent> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                RegisterEvent::class
            )
        definition1.definition = f1
        definition1.kind = Kind.Scoped

        scope.declareDefinition(
            definition1, Options(
                false, 
                false
            )
        )
                if (scope.definitions.contains(definition1)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition1 for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition1)
        }

    }
}
