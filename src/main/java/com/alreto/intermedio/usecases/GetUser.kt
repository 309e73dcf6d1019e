/*
 * Returns the user held by the user repository, or null when the repository yields none.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User

class GetUser(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): User? = userRepository.getUser()
}
