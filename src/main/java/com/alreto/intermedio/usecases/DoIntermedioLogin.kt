/*
 * Logs in through the user repository with the plain and hashed passwords, llaveCifrado and device
 * details; the User in the returned pair is nullable, so callers must handle its absence.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User

class DoIntermedioLogin(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        email: String,
        pass: String,
        hashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): Pair<String, User?>{
        return userRepository.doIntermedioLogin(email, pass, hashedPass, llaveCifrado, idDispositivo, nombreDispositivo, so)
    }
}
