package com.alreto.intermedio

import com.alreto.intermedio.ui.accreditation.AccreditationViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

@Suppress("ClassName")
private object AccreditationScopeDefinition : Function1<ScopeSet, Unit> {
    override fun invoke(scope: ScopeSet): Unit = scope.run {
          
        // Parameters are read by position: code, station id, then error type. Passing fewer than
        // three fails resolution.
        viewModel { parameters ->

        AccreditationViewModel(
            code = parameters.get(0),
            stationId = parameters.get(1),
            errorType = parameters.get(2),
            registerEvent = get()
        )
    }
          
        scoped { AccreditationRegisterEventDefinition.invoke(this, it) }

    }
}
