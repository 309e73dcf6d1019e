/*
 * Logs the current user out through the repository; it takes no arguments and returns nothing.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository

class DoIntermedioLogout(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(){
        return userRepository.doIntermedioLogout()
    }
}
