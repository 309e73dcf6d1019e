/*
 * Stores per-feature last-sync times and two version numbers for the SyncLocalDataSource contract
 * by delegating to SharedPreferencesUtils. Each sync-time and version accessor switches to
 * Dispatchers.IO before touching storage, converts between Date and epoch milliseconds, and
 * catches every exception. When an exception is caught, getters fall back to Date(0) or 0L and
 * savers drop the failure, so callers see no error and cannot tell a failed write from a
 * successful one. No state is kept here beyond the Context.
 */
package com.alreto.intermedio.data.database.datasources

import android.content.Context
import com.alreto.intermedio.data.source.SyncLocalDataSource
import com.alreto.intermedio.domain.pojos.LineListElementPojo
import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Context is only handed on to SharedPreferencesUtils and nothing is cached, so every getter
 * reads storage again.
 */
class SyncSharedPreferencesDataSource(private val context: Context) : SyncLocalDataSource {

    /**
     * A read that throws yields Date(0), the epoch, which compares as earlier than any real sync
     * time a caller might check against.
     */
    override suspend fun getIncidentLastSync(): Date {
        return withContext(Dispatchers.IO) {
            try {
                Date(SharedPreferencesUtils.getIncidentLastSync(context))
            } catch (e: Exception) {
                Date(0)
            }
        }
    }

    /**
     * Saves lastSync.time in milliseconds, so Date(1000) is stored as 1000 and getIncidentLastSync
     * later rebuilds Date(1000); any exception is swallowed.
     */
    override suspend fun saveIncidentLastSync(lastSync: Date) {
        withContext(Dispatchers.IO) {
            try {
                SharedPreferencesUtils.saveIncidentLastSync(context, lastSync.time)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same fallback as the incident getter: if the read throws, callers receive Date(0).
     */
    override suspend fun getCardsBalancesLastSync(): Date {
        return withContext(Dispatchers.IO) {
            try {
                Date(SharedPreferencesUtils.getCardsBalancesLastSync(context))
            } catch (e: Exception) {
                Date(0)
            }
        }
    }

    override suspend fun saveCardsBalancesLastSync(lastSync: Date) {
        withContext(Dispatchers.IO) {
            try {
                SharedPreferencesUtils.saveCardsBalancesLastSync(context, lastSync.time)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Recharging-point sync time follows the same millisecond round trip and Date(0) fallback.
     */
    override suspend fun getRechargingPointsLastSync(): Date {
        return withContext(Dispatchers.IO) {
            try {
                Date(SharedPreferencesUtils.getRechargingPointsLastSync(context))
            } catch (e: Exception) {
                Date(0)
            }
        }
    }

    override suspend fun saveRechargingPointsLastSync(lastSync: Date) {
        withContext(Dispatchers.IO) {
            try {
                SharedPreferencesUtils.saveRechargingPointsLastSync(context, lastSync.time)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * POI sync time follows the same millisecond round trip and Date(0) fallback.
     */
    override suspend fun getPOIsLastSync(): Date {
        return withContext(Dispatchers.IO) {
            try {
                Date(SharedPreferencesUtils.getPOIsLastSync(context))
            } catch (e: Exception) {
                Date(0)
            }
        }
    }

    override suspend fun savePOIsLastSync(lastSync: Date) {
        withContext(Dispatchers.IO) {
            try {
                SharedPreferencesUtils.savePOIsLastSync(context, lastSync.time)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stops-home sync time follows the same millisecond round trip and Date(0) fallback.
     */
    override suspend fun getStopsHomeLastSync(): Date {
        return withContext(Dispatchers.IO) {
            try {
                Date(SharedPreferencesUtils.getStopsHomeLastSync(context))
            } catch (e: Exception) {
                Date(0)
            }
        }
    }

    override suspend fun saveStopsHomeLastSync(lastSync: Date) {
        withContext(Dispatchers.IO) {
            try {
                SharedPreferencesUtils.saveStopsHomeLastSync(context, lastSync.time)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The version is a raw Long stored as given, with no Date conversion, unlike the sync-time
     * savers.
     */
    override suspend fun savePOIsVersion(timeStamp: Long) {
        withContext(Dispatchers.IO) {
            try {
                SharedPreferencesUtils.savePOISVersion(context, timeStamp)
            } catch (e: Exception) {
            }
        }
    }

    override suspend fun getPOIsVersion(): Long {
        return withContext(Dispatchers.IO) {
            // Initialised to 0 so that a read which throws returns 0 instead of propagating the
            // exception.
            var poisVersion: Long = 0
            try {
                poisVersion = SharedPreferencesUtils.getPOISVersion(context)
            } catch (e: Exception) {
            }
            poisVersion
        }
    }

    override suspend fun saveRechargingPointVersion(timeStamp: Long) {
        withContext(Dispatchers.IO) {
            try {
                SharedPreferencesUtils.saveRechargingPointVersion(context, timeStamp)
            } catch (e: Exception) {
            }
        }
    }

    override suspend fun getRechargingPointVersion(): Long {
        return withContext(Dispatchers.IO) {
            // Same 0 default as the POI version: a failing read returns 0.
            var rechargingPointVersion: Long = 0
            try {
                rechargingPointVersion = SharedPreferencesUtils.getRechargingPointVersion(context)
            } catch (e: Exception) {
            }
            rechargingPointVersion
        }
    }

     override suspend fun getLineListElementsByType(id_line_type: Int): List<LineListElementPojo> {
        TODO("Not yet implemented")
    }
}
