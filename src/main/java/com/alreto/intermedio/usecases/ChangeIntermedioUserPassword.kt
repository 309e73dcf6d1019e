/*
 * Forwards a password change to the user repository with the email, the current plain and hashed
 * passwords, the new hashed password, llaveCifrado and the device fields, in the order received,
 * and returns the repository's String and User pair.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User

class ChangeIntermedioUserPassword(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        email: String,
        currentPass: String,
        currentHashedPass: String,
        newHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): Pair<String, User>{
        return userRepository.changeIntermedioUserPassword(email, currentPass, currentHashedPass, newHashedPass, llaveCifrado, idDispositivo, nombreDispositivo, so)
    }
}
