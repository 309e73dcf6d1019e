/*
 * Returns the logged-in user from the user repository, or null when the repository returns none.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User

class GetLoggedInUser(private val userRepository: UserRepository) {
    suspend operator fun invoke(): User? = userRepository.getLoggedInUser()
}
