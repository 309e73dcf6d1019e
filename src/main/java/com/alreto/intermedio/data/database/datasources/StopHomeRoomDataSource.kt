/*
 * Reads and writes stored stops through the StopsHomeDAO taken from IntermedioDatabase, and hands
 * them back as domain objects through the mapping functions. Every method switches to
 * Dispatchers.IO before calling the DAO. The two nearby-stop queries work in two steps: the DAO
 * picks rows around the given point, then Location.distanceTo measures the real distance to each
 * row and only rows within metersDiff are kept. Several methods catch exceptions and return a
 * fallback instead (0, a default StopsHome or an empty list), so callers cannot tell a failure
 * from an empty result.
 */
package com.alreto.intermedio.data.database.datasources

import android.location.Location
import com.alreto.intermedio.data.toDomainStopsHome
import com.alreto.intermedio.data.toFavouriteStopItem
import com.alreto.intermedio.data.toRoomStopsHome
import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.daos.StopsHomeDAO
import com.alreto.intermedio.data.source.StopHomeLocalDataSource
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.StopsHome
import com.alreto.intermedio.domain.pojos.StopPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StopHomeRoomDataSource(db: IntermedioDatabase) : StopHomeLocalDataSource {
    private val stopsHomeDao: StopsHomeDAO = db.stopsHomeDao()

    override suspend fun getStopsHome(
        latitude: Double,
        longitude: Double,
        latLngDiff: Double,
        metersDiff: Int
    ): List<StopsHome> = withContext(Dispatchers.IO) {
        // The DAO's third argument here is metersDiff converted to Double; the rows it returns are
        // narrowed again below by measured distance.
        val stopsHome = stopsHomeDao.getStopsHome(latitude, longitude, metersDiff.toDouble())
        // Each row becomes a domain copy carrying its straight-line distance in meters from the
        // query point; a row with a null latitude or longitude throws at the !! and fails the
        // whole call, because this step is outside the try.
        var distanceList = stopsHome.map { it.toDomainStopsHome() }.map {
            val locationA = Location("")
            locationA.latitude = latitude
            locationA.longitude = longitude
            val locationB = Location("")
            locationB.latitude = it.latitude!!
            locationB.longitude = it.longitude!!
            val distance = locationA.distanceTo(locationB)
            it.copy(distance = distance)
        }

        try {
            // The bound is inclusive: with metersDiff 300, a stop 299.6 m away is kept and one
            // 300.4 m away is dropped.
            distanceList = distanceList.filter { it.distance <= metersDiff }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        distanceList
    }

    override suspend fun getStopsHomeString(query: String): List<StopsHome> = withContext(Dispatchers.IO) {
        stopsHomeDao.getStopsHomeString(query).map { it.toDomainStopsHome() }
    }

    override suspend fun saveStopsHome(stopsHome: List<StopsHome>) = withContext(Dispatchers.IO) {
        try {
            // A failed save is only printed; the caller gets no error.
            stopsHomeDao.saveStopsHome(stopsHome.map { it.toRoomStopsHome() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun getStopHomeCount(): Int = withContext(Dispatchers.IO) {
        return@withContext try {
            // Any DAO failure is reported as a count of 0.
            stopsHomeDao.countStopHome()
        } catch (e: Exception) {
            0
        }
    }

    override suspend fun getStopById(stopId: Int): StopsHome = withContext(Dispatchers.IO) {
        return@withContext try {
            // An unknown id makes the !! throw, which the catch turns into a default StopsHome()
            // instead of an error.
            stopsHomeDao.getStopById(stopId)!!.toDomainStopsHome()
        } catch (e: Exception) {
            StopsHome()
        }
    }

    override suspend fun getClosestStops(
        latitude: Double,
        longitude: Double,
        latLngDiff: Double,
        metersDiff: Int
    ): List<StopPojo> = withContext(Dispatchers.IO) {
        // Unlike getStopsHome, this DAO query receives latLngDiff, and StopPojo coordinates are
        // used without null checks.
        val stops = stopsHomeDao.getClosestStops(latitude, longitude, latLngDiff)
        val distanceList = stops.map {
            val locationA = Location("")
            locationA.latitude = latitude
            locationA.longitude = longitude
            val locationB = Location("")
            locationB.latitude = it.latitude
            locationB.longitude = it.longitude
            val distance = locationA.distanceTo(locationB)
            it.copy(distance = distance)
        }
        // Same inclusive meter bound as in getStopsHome.
        distanceList.filter { it.distance <= metersDiff }
    }

    override suspend fun getFavouriteStops(): List<FavouriteStopItem> = withContext(Dispatchers.IO) {
        stopsHomeDao.getFavouriteStops().map { it.toFavouriteStopItem() }
    }

    override suspend fun getStopsByRouteId(idRoute: String): List<StopsHome> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // A query failure returns an empty list, the same result as a route with no stops.
                stopsHomeDao.getStopsByRouteId(idRoute).map { it.toDomainStopsHome() }
            } catch (e: Exception) {
                emptyList()
            }
        }
}
