/*
 * Offers two ways to sign up through the user repository: a full one taking credentials, codes and
 * device details, and one taking only a User.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User

class SignUpUser(
    private val userRepository: UserRepository
) {
    /**
     * Arguments reach the repository in the declared order; the result pairs a String with the
     * User, which may be null.
     */
    suspend operator fun invoke(
        user: User,
        hashedPass: String,
        llaveCifrado: String,
        emailCode: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
        idPais: Int): Pair<String, User?> = userRepository.signUpUser(user, hashedPass, llaveCifrado, emailCode,idDispositivo, nombreDispositivo, so, idPais)

    /**
     * Its return type follows the repository's single-argument signUpUser overload.
     */
    suspend operator fun invoke(user: User) = userRepository.signUpUser(user)
}
