/*
 * Stores and returns last-sync dates and Long versions for incidents, POIs, stops home, card
 * balances and recharging points. It also declares a lookup of line list elements by type.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.pojos.LineListElementPojo
import java.util.Date

interface  SyncLocalDataSource {

    /**
     * Every sync getter here is typed Date? or Long?, so callers must handle null.
     */
    suspend fun getIncidentLastSync(): Date?

    suspend fun saveIncidentLastSync(lastSync: Date)

    suspend fun savePOIsVersion(timeStamp: Long)

    suspend fun saveCardsBalancesLastSync(lastSync: Date)

    suspend fun savePOIsLastSync(lastSync: Date)

    suspend fun getPOIsLastSync(): Date?

    suspend fun getStopsHomeLastSync(): Date?

    suspend fun saveStopsHomeLastSync(lastSync: Date)

    suspend fun getPOIsVersion(): Long?

    suspend fun getCardsBalancesLastSync(): Date?

    suspend fun getRechargingPointsLastSync(): Date?

    suspend fun getRechargingPointVersion(): Long?

    suspend fun saveRechargingPointVersion(timeStamp: Long)

    suspend fun saveRechargingPointsLastSync(lastSync: Date)

    /**
     * Unlike the other members, this returns line list rows rather than sync state.
     */
    suspend fun getLineListElementsByType(id_line_type: Int): List<LineListElementPojo>
}
