/*
 * Koin definitions for a scope: a header view model plus one RegisterEvent instance per scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.header.HeaderViewModel
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

val headerScope: ScopeSet.() -> Unit = {
    viewModel { HeaderViewModel(get()) }
    scoped { RegisterEvent(get()) }
}
