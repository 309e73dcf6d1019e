/*
 * Contract for reading all PhonePrefix entries from local storage.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.PhonePrefix

interface PhonePrefixLocalDataSource {
    suspend fun getPhonePrefixes(): List<PhonePrefix>
}
