/*
 * Adds to a Koin scope a DeleteAccountViewModel built from GetLoggedInUser, RequestCipherData,
 * DeleteAccountUser and RegisterEvent, each declared as scoped so the view model and other
 * consumers in one scope instance reuse them.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.ui.drop_account.DeleteAccountViewModel
import com.alreto.intermedio.usecases.DeleteAccountUser
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.RequestCipherData
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object DeleteAccountScopeAlt : (ScopeSet) -> Unit {
    override fun invoke(scope: ScopeSet) {
        // Resolution happens when the view model is first requested, so a missing UserRepository
        // or AnalyticsRepository definition fails there rather than at registration.
        scope.viewModel {
            DeleteAccountViewModel(
                get<GetLoggedInUser>(),
                get<RequestCipherData>(),
                get<DeleteAccountUser>(),
                get<RegisterEvent>(),
            )
        }
        scope.scoped { GetLoggedInUser(get<UserRepository>()) }
        scope.scoped { RequestCipherData(get<UserRepository>()) }
        scope.scoped { DeleteAccountUser(get<UserRepository>()) }
        scope.scoped { RegisterEvent(get<AnalyticsRepository>()) }
    }
}
