/*
 * Forwards an account-deletion request unchanged to UserRepositoryDS.deleteAccountOmnicanal and
 * returns its ServerResponse.
 */
package com.example.usecase

import com.example.data.repository.UserRepositoryDS
import com.example.data.source.ServerResponse

import javax.inject.Inject

class DeleteAccountUserCS @Inject constructor(
    private val userRepository: UserRepositoryDS
) {
    /**
     * All six parameters are Strings passed by position, so a swapped pair still compiles.
     */
    suspend operator fun invoke(
        emai: String,
        currentHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): ServerResponse = userRepository.deleteAccountOmnicanal(
        emai,
        currentHashedPass,
        llaveCifrado,
        idDispositivo,
        nombreDispositivo,
        so
    )
}
