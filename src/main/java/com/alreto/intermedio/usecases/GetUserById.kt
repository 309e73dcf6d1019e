/*
 * Looks up a user by id through the user repository; the result pairs a String with a nullable
 * User.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User

class GetUserById(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(idUser: String): Pair<String, User?> = userRepository.getUserById(idUser)
}
