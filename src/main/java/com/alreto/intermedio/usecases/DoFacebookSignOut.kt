/*
 * Signs out of Facebook through the repository; unlike sign-in, this call does not suspend.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.FacebookRepository

class DoFacebookSignOut(
    private val facebookRepository: FacebookRepository
) {
    operator fun invoke(){
        facebookRepository.signOut()
    }
}
