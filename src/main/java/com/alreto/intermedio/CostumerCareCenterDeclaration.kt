/*
 * Registers two definitions in a Koin scope set when invoked: a CostumerCareCenterViewModel built
 * by CostumerCareCenterViewModelCreator, and a GetCostumerCareCenterURL built by
 * GetCostumerCareCenterURLCreator. Each follows the same steps: build a bean definition with the
 * set's qualifier, attach its creator and kind, declare it, check the set's definitions and add
 * it. The ViewModel's creator resolves GetCostumerCareCenterURL from the scope, and this file also
 * registers that use case.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.costumer_care_center.CostumerCareCenterViewModel
import com.alreto.intermedio.usecases.GetCostumerCareCenterURL
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

object CostumerCareCenterDeclaration : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        val `_definition`: Function2<Scope, DefinitionParameters, CostumerCareCenterViewModel> =
            CostumerCareCenterViewModelCreator
        val `_qualifier`: Qualifier? = scopeSet.qualifier
        val `_barDefinition`: BeanDefinition<CostumerCareCenterViewModel> =
            BeanDefinition(null, `_qualifier`, CostumerCareCenterViewModel::class)
        `_barDefinition`.definition = `_definition`
        // Factory kind means each request for the ViewModel runs the creator again and yields a
        // new instance.
        `_barDefinition`.kind = Kind.Factory
        // Options(false, false) declares the definition as not created at start and not allowed to
        // override an existing one.
        scopeSet.declareDefinition(`_barDefinition`, Options(false, false))
        // Only the ViewModel is flagged this way; the use case registered below gets no such mark.
        `_barDefinition`.setIsViewModel()
        // A type may only be declared once per scope
        if (scopeSet.definitions.contains(`_barDefinition`)) {
            throw DefinitionOverrideException(
                "Can't add definition " + `_barDefinition` + " for scope " + scopeSet.qualifier + " as it already exists"
            )
        }
        scopeSet.definitions.add(`_barDefinition`)

        val `_definition_2`: Function2<Scope, DefinitionParameters, GetCostumerCareCenterURL> =
            GetCostumerCareCenterURLCreator
        val `_qualifier_2`: Qualifier? = scopeSet.qualifier
        val `_scope_definition`: BeanDefinition<GetCostumerCareCenterURL> =
            BeanDefinition(null, `_qualifier_2`, GetCostumerCareCenterURL::class)
        `_scope_definition`.definition = `_definition_2`
        // Scoped kind keeps one use-case instance per scope instance, unlike the factory above, so
        // its creator runs once per scope.
        `_scope_definition`.kind = Kind.Scoped
        scopeSet.declareDefinition(`_scope_definition`, Options(false, false))
        if (scopeSet.definitions.contains(`_scope_definition`)) {
            throw DefinitionOverrideException(
                "Can't add definition " + `_scope_definition` + " for scope " + scopeSet.qualifier + " as it already exists"
            )
        }
        scopeSet.definitions.add(`_scope_definition`)
    }
}
