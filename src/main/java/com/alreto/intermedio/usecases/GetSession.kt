/*
 * Requests a session from the user repository and returns its ServerResponse as is.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class GetSession(private val userRepository: UserRepository)
{
    suspend operator fun invoke(
        code: String?,
        group: String?,
        idDispositivo: String?,
        nombreDispositivo: String?,
        so: String?
    ) : ServerResponse {
        // All five arguments are forwarded unchanged, nulls included; unlike the id-based use
        // cases, nothing is replaced with an empty string here.
        return userRepository.getSession(
            code,
            group,
            idDispositivo,
            nombreDispositivo,
            so
        )
    }
}
