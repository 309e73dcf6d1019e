/*
 * Hands on the phone prefixes stored on the device; there is no remote source.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.PhonePrefixLocalDataSource
import com.alreto.intermedio.domain.PhonePrefix

class PhonePrefixRepository(
    private val localDataSource: PhonePrefixLocalDataSource
) {

    suspend fun getPhonePrefixes(): List<PhonePrefix> = localDataSource.getPhonePrefixes()
}
