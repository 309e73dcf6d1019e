/*
 * Callable suspend use case that returns the user email supplied by the Facebook repository.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.FacebookRepository

class GetFacebookUserEmail(private val facebookRepository: FacebookRepository) {
    suspend operator fun invoke() = facebookRepository.getUserEmail()
}
