/*
 * Registers the cards-add view model and four scoped use cases, both AddCardWithChecks and AddCard
 * among them, into a Koin scope set. Each scoped use case is created once for each scope instance.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal val CostumerCardsAddScopeDefinitions: Function1<org.koin.dsl.ScopeSet, kotlin.Unit> =
    { it: org.koin.dsl.ScopeSet ->
        it.viewModel { CostumerCardsAddViewModelDefinition.invoke(this, it) }

        it.scoped { CostumerCardsAddGetLoggedInUserDefinition.invoke(this, it) }

        it.scoped { AddCardWithChecksDefinition.invoke(this, it) }

        it.scoped { AddCardDefinition.invoke(this, it) }

        it.scoped { CostumerCardsAddRegisterEventDefinition.invoke(this, it) }
    }
