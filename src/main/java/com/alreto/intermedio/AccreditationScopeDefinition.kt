package com.alreto.intermedio

import com.alreto.intermedio.ui.accreditation.AccreditationViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

@Suppress("ClassName")
internal object AccreditationScopeDefinition : Function1<ScopeSet, Unit> {
    override fun invoke(scope: ScopeSet): Unit = scope.run {
          
        // Parameters are read by position: reference, then amount. Passing fewer than two fails
        // resolution.
        viewModel { parameters ->

        AccreditationViewModel(
            reference = parameters.get(0),
            amount = parameters.get(1),
            registerEvent = get()
        )
    }
          
        scoped { AccreditationRegisterEventDefinition.invoke(this, it) }

    }
}
