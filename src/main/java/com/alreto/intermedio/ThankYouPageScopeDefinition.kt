/*
 * Registers the thank-you page bindings in a Koin scope: a view model, plus three use cases that
 * the view model resolves from that same scope.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

@Suppress("ClassName")
internal object ThankYouPageScopeDefinition : Function1<ScopeSet, Unit> {
    override fun invoke(scope: ScopeSet): Unit = scope.run {

        viewModel { ThankYouPageViewModelDefinition.invoke(this, it) }
          
        // Each scoped binding gives one shared instance per scope instance.
        scoped { ThankYouPageRegisterEventDefinition.invoke(this, it) }

scoped { ThankYouPageGetLoggedInUserDefinition.invoke(this, it) }

scoped { ThankYouPageSendReceiptDefinition.invoke(this, it) }

    }
}
