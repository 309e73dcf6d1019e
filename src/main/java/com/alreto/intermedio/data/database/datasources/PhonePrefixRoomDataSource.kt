/*
 * Loads the phone prefixes from the Room database on the IO dispatcher and maps each row to a
 * domain PhonePrefix.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.daos.PhonePrefixDAO
import com.alreto.intermedio.data.source.PhonePrefixLocalDataSource
import com.alreto.intermedio.data.toDomainPhonePrefix
import com.alreto.intermedio.domain.PhonePrefix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhonePrefixRoomDataSource(db: IntermedioDatabase) : PhonePrefixLocalDataSource {
    private val phonePrefixDao: PhonePrefixDAO = db.phonePrefixDao()

    override suspend fun getPhonePrefixes(): List<PhonePrefix> {
        return withContext(Dispatchers.IO) {
            try {
                phonePrefixDao.getPhonePrefixes().map {
                    it.toDomainPhonePrefix()
                }
            } catch (ex: Exception) {
                // Any exception from the DAO or the mapping is absorbed and returned as an empty
                // list, so callers never see the error.
                listOf()
            }
        }
    }
}
