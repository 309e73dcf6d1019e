/*
 * Loads every recharging point type from the Room DAO on the IO dispatcher and maps each row to
 * its domain form.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.source.RechargingPointTypeLocalDataSource
import com.alreto.intermedio.data.toDomainRechargingPointType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RechargingPointTypeRoomDataSource(db:IntermedioDatabase) : RechargingPointTypeLocalDataSource {
    private val rechargingPointTypeDao = db.rechargingPointTypeDao()

    override suspend fun getRechargingPointTypes() = withContext(Dispatchers.IO) {
        try {
            rechargingPointTypeDao.getRechargingPointTypes().map { it.toDomainRechargingPointType() }
        }catch (e: Exception){
            // Any exception gives an empty list, so callers cannot tell a database failure from a
            // table with no types.
            return@withContext emptyList()
        }
    }
}
