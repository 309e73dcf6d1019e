package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserElmemexRepository
import com.alreto.intermedio.usecases.UpdatePasswordElmemex
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Unlike its siblings, this use case depends on UserElmemexRepository rather than UserRepository;
 * resolved without qualifier.
 */
object RequestPasswordUpdatePasswordElmemexDefinition : Function2<Scope, DefinitionParameters, UpdatePasswordElmemex> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePasswordElmemex =
        UpdatePasswordElmemex(scope.get<UserElmemexRepository>(null, null))
}
