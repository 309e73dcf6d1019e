/*
 * Stores the given user through the user repository as the logged-in user, returning whatever the
 * repository returns.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.User

class SaveLoggedInUser(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(user: User) = userRepository.saveLoggedInUser(user)
}
