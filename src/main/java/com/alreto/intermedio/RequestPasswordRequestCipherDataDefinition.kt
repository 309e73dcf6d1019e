/*
 * Builds RequestCipherData on the scope's UserRepository, resolved by type.
 * RequestPasswordElmemexScope registers it as scoped, so each scope instance reuses a single
 * instance.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.RequestCipherData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestPasswordRequestCipherDataDefinition : Function2<Scope, DefinitionParameters, RequestCipherData> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestCipherData =
        RequestCipherData(scope.get<UserRepository>(null, null))
}
