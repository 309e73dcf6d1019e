package com.alreto.intermedio

import com.alreto.intermedio.ui.request_password_for_elmemex.RequestPasswordElmemexViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

/**
 * Scoped use cases are created once per scope instance; the view model's four arguments are
 * resolved by type.
 */
fun RequestPasswordElmemexScope(): ScopeSet.() -> Unit = {
    viewModel { RequestPasswordElmemexViewModel(get(), get(), get(), get()) }
    scoped(definition = RequestPasswordGetLoggedInUserDefinition)
    scoped(definition = RequestPasswordRequestCipherDataDefinition)
    scoped(definition = RequestPasswordDoIntermedioLoginDefinition)
    scoped(definition = RequestPasswordUpdatePasswordElmemexDefinition)
}
