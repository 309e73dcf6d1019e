/*
 * Starts a Facebook sign-in by suspending on the repository's signIn call, and returns nothing.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.FacebookRepository

class DoFacebookSignIn(
    private val facebookRepository: FacebookRepository
) {
    suspend operator fun invoke(){
        return facebookRepository.signIn()
    }
}
