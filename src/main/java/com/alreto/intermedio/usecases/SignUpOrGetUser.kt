/*
 * Wraps a user repository but declares no invoke operator or other members.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository

class SignUpOrGetUser(
    private val userRepository: UserRepository
) {
}
