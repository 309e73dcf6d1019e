/*
 * Passes the user to the repository's profile update and returns its server response as is, with
 * no checks of its own.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.User

class SyncUser(private val userRepository: UserRepository) {

    suspend operator fun invoke(user: User): ServerResponse {
        return userRepository.updateUserProfile(user)
    }
}
