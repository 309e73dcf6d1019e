package com.alreto.intermedio

import com.alreto.intermedio.ui.drop_account.DeleteAccountViewModel
import com.alreto.intermedio.usecases.DeleteAccountUser
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.RequestCipherData
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

object ScopeSetDefinitions : (ScopeSet) -> Unit{
    override fun invoke(scope: ScopeSet) {
        // Each get() takes its type from the matching constructor parameter, so all four types must
        // have a definition reachable from this scope, or creating the ViewModel fails.
        scope.viewModel { DeleteAccountViewModel(get(),get(),get(),get()) }
        // A scoped definition yields one instance per open scope, reused by every lookup inside
        // it.
        scope.scoped { GetLoggedInUser(get()) }
        scope.scoped { RequestCipherData(get()) }
        scope.scoped { DeleteAccountUser(get()) }
        scope.scoped {RegisterEvent(get())}
    }
}
