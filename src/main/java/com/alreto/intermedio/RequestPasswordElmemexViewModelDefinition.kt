/*
 * Builds the request-password view model from four use cases resolved out of the Koin scope,
 * passed in constructor order. Unlike the card-movements view model, it reads no definition
 * parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.request_password_for_elmemex.RequestPasswordElmemexViewModel
import com.alreto.intermedio.usecases.DoIntermedioLogin
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RequestCipherData
import com.alreto.intermedio.usecases.UpdatePasswordElmemex
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get call needs a matching definition reachable from the scope, or Koin throws when it
 * resolves the view model.
 */
val RequestPasswordElmemexViewModelDefinition: Function2<Scope, DefinitionParameters, RequestPasswordElmemexViewModel> =
    { scope: Scope, parameters: DefinitionParameters ->
        RequestPasswordElmemexViewModel(
            scope.get<GetLoggedInUser>(),
            scope.get<RequestCipherData>(),
            scope.get<DoIntermedioLogin>(),
            scope.get<UpdatePasswordElmemex>()
        )
    }
