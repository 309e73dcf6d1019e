/*
 * Requests account deletion through the repository's deleteAccountOmnicanal, passing the email,
 * the current hashed password, llaveCifrado and the device fields unchanged, and returns the raw
 * ServerResponse without checking its code.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class DeleteAccountUser(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        emai: String,
        currentHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse{
        return userRepository.deleteAccountOmnicanal(emai, currentHashedPass, llaveCifrado, idDispositivo, nombreDispositivo, so)
    }
}
