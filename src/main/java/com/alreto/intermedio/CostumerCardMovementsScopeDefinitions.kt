/*
 * Registers the card-movements view model and four scoped use cases into a Koin scope set. A
 * scoped entry yields one instance for each scope instance.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

/**
 * Inside each inner lambda, this is the resolving Scope and it is the DefinitionParameters, which
 * shadow the outer ScopeSet. The view model reads its first parameter as an Int.
 */
internal val CostumerCardMovementsScopeDefinitions: Function1<org.koin.dsl.ScopeSet, kotlin.Unit> =
    { it: org.koin.dsl.ScopeSet ->
        it.viewModel { CostumerCardMovementsViewModelDefinition.invoke(this, it) }

        it.scoped { CostumerCardMovementsGetLoggedInUserDefinition.invoke(this, it) }

        it.scoped { GetCardByIdDefinition.invoke(this, it) }

        it.scoped { GetCardFromExternalServerDefinition.invoke(this, it) }

        it.scoped { CostumerCardMovementsRegisterEventDefinition.invoke(this, it) }
    }
