/*
 * Suspending use case that returns the phone prefix list exactly as the phone prefix repository
 * supplies it.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.PhonePrefixRepository
import com.alreto.intermedio.domain.PhonePrefix

class GetPhonePrefixes(private val phonePrefixRepository: PhonePrefixRepository) {

    suspend operator fun invoke() : List<PhonePrefix> {
        return phonePrefixRepository.getPhonePrefixes()
    }
}
