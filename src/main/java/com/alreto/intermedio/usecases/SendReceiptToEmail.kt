/*
 * Sends a receipt for an amount to a user's email by passing both to the repository's
 * SendReceipToEmail, returning the ServerResponse it produces.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.domain.User

class SendReceiptToEmail(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(user: User, amount: Amount):ServerResponse = userRepository.SendReceipToEmail(user, amount)
}
