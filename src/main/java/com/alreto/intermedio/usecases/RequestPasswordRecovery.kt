/*
 * Starts password recovery for an email, passing idDispositivo, nombreDispositivo and so along to
 * the user repository, and returns its ServerResponse.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class RequestPasswordRecovery(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(email: String, idDispositivo:String, nombreDispositivo:String, so:String) : ServerResponse = userRepository.requestPasswordRecovery(email,idDispositivo,nombreDispositivo,so)
}
