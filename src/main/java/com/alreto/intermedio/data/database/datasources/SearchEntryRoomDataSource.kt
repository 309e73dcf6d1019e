package com.alreto.intermedio.data.database.datasources

import android.location.Location
import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.daos.SearchEntryDAO
import com.alreto.intermedio.data.source.SearchEntryLocalDataSource
import com.alreto.intermedio.data.toDomainSearchEntry
import com.alreto.intermedio.data.toRoomSearchEntry
import com.alreto.intermedio.domain.SearchEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementación de LocalDataSource usando Room como motor.
 */
class SearchEntryRoomDataSource (db: IntermedioDatabase): SearchEntryLocalDataSource {

    private val searchEntryDao : SearchEntryDAO = db.searchEntryDao()

    /**
     * Cuenta el número registros en el baese de datos.
     */
    override suspend fun getPOIsCount(): Int = withContext(Dispatchers.IO) {
        try {
            searchEntryDao.countPOIs()
        } catch (e: Exception) {
            // A failed count reads as 0, the same as an empty table.
            0
        }
    }

    /**
     * Borra todos los registros de la base de datos.
     */
    override suspend fun deleteCurrentPOIs() {
        withContext(Dispatchers.IO) {
            try {
                // A failure is swallowed, so callers cannot tell whether anything was deleted.
                searchEntryDao.deleteCurrentPOIs()
            }catch (_ : Exception){

            }
        }
    }

    /**
     * Graba la lista de POIs que se reciba como parametro en la base de datos.
     */
    override suspend fun savePOIs(pois: List<SearchEntry>) {
        withContext(Dispatchers.IO) {
            try {
               searchEntryDao.savePOIs(pois.map { it.toRoomSearchEntry() })
           }catch (_ : Exception) { }

        }
    }

    /**
     * Recoge el POI buscado desde la base de datos.
     */
    override suspend fun getPOI(query: String): List<SearchEntry> = withContext(Dispatchers.IO) {
        try {
            val pois = searchEntryDao.getPOI(query)
            pois.map { it.toDomainSearchEntry() }
        }catch (_: Exception){
            // Errors and no match both return an empty list.
            emptyList()
        }
    }

    /**
     * Obtiene todos los SearchEntries para la búsqueda desde el SQite.
     */
    override suspend fun getSearcherSearchEntries1(): List<SearchEntry> = withContext(Dispatchers.IO) {
        try {
          val pois =   searchEntryDao.getSearcherSearchEntries()
            pois.map { it.toDomainSearchEntry() }

        }catch (_:Exception){
            emptyList()
        }
    }

    /**
     * Obtiene los SearchEntries más cercanos para el usuario directamente desde el SQlite.
     * Devuelve primero los que están a menos de metersDiff metros (con su distancia calculada)
     * y a continuación todos los encontrados.
     */
    override suspend fun getMapSearchEntries(
        latitude: Double,
        longitude: Double,
        latLngDiff: Double,
        metersDiff: Int
    ): List<SearchEntry> = withContext(Dispatchers.IO) {

        // Unlike the other methods there is no try here, so a DAO failure reaches the caller
        // instead of becoming an empty list.
        val pois = searchEntryDao.getMapSearchEntries(latitude, longitude, latLngDiff)
        val domainPois = pois.map { it.toDomainSearchEntry() }
        // The result is the entries within metersDiff, then every fetched entry again, so nearby
        // entries appear twice and only the first copy carries the computed distance.
        return@withContext domainPois
            .map { poi ->
                val originLocation = Location("").apply {
                    this.latitude = latitude
                    this.longitude = longitude
                }
                val poiLocation = Location("").apply {
                    // Throws if a fetched entry has a null latitude or longitude, ending the whole
                    // call.
                    this.latitude = poi.latitude!!
                    this.longitude = poi.longitude!!
                }
                // distanceTo gives metres as a Float, so it compares directly with metersDiff.
                poi.copy(distance = originLocation.distanceTo(poiLocation))
            }
            .filter { it.distance <= metersDiff }
            .plus(domainPois)
    }


}
