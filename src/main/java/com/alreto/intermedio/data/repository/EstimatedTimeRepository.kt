/*
 * Fetches estimated arrival times for a stop and line from the remote data source. Any server code
 * other than HTTP_OK gives an empty list. For the detailed query, a private overload on the IO
 * dispatcher filters the list by line and bus brand and sorts it by minutesArrive. It then keeps
 * the next departures, the ones after a chosen time or the last one.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.EstimatedTimeLocalDataSource
import com.alreto.intermedio.data.source.EstimatedTimeRemoteDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.Traffic
import com.alreto.intermedio.domain.common.TimeOption
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Repositorio intermedio encargado de gestionar los tiempos estimados de llegada en nuestra app.
 */
class EstimatedTimeRepository(
    private val localDataSource: EstimatedTimeLocalDataSource,
    private val remoteDataSource: EstimatedTimeRemoteDataSource
) {

    /**
     * The destination and busBrand arguments become the line and brand filters of the private
     * overload; latitude and longitude only reach the remote call.
     */
    suspend fun getNextEstimatedTimesByIdStopAndIdRoute(
        lineNumber: String,
        idStop: Int,
        to: TimeOption,
        from: Date?,
        latitude: Double,
        longitude: Double,
        destination: String?,
        busBrand: String?
    ): List<Traffic> {

        val serverResponse =
            remoteDataSource.getETAs(lineNumber, idStop, latitude, longitude)
        return when (serverResponse.serverCode) {
            ServerResponse.ServerCode.HTTP_OK -> {
                // Succesful fetch to remote data source.
                getNextEstimatedTimesByIdStopAndIdRoute(
                    serverResponse.data as List<Traffic>, to, from,
                    destination, busBrand
                )
            }
            else -> return emptyList()
        }
    }

    /**
     * Returns the remote list unfiltered and unsorted, or an empty list when the server code is
     * not HTTP_OK.
     */
    suspend fun getETAs(
        lineNumber: String,
        idStop: Int,
        latitude: Double,
        longitude: Double
    ): List<Traffic> {

        val serverResponse =
            remoteDataSource.getETAs(lineNumber, idStop, latitude, longitude)
        return when (serverResponse.serverCode) {
            ServerResponse.ServerCode.HTTP_OK -> {
                // Succesful fetch to remote data source.
                serverResponse.data as List<Traffic>
            }
            else -> return emptyList()
        }
    }

    private suspend fun getNextEstimatedTimesByIdStopAndIdRoute(
        estimatedTimes: List<Traffic>, estimatedTimeText: TimeOption, estimatedTimeTime: Date?,
        idRoute: String?,
        idBusAgency: String?
    ): List<Traffic> = withContext(Dispatchers.IO) {

        val estimatedTimesFiltered: ArrayList<Traffic> = arrayListOf()

        try {
            when (estimatedTimeText) {
                TimeOption.NEXT_DEPARTURES -> {

                    // A null or empty idRoute turns off the line and brand match. Otherwise
                    // desBusLine and busBrand must both equal the given values, so a null
                    // idBusAgency only matches entries whose busBrand is null.
                    val estimatedTimesSorted = if (idRoute.isNullOrEmpty()) {
                        estimatedTimes.filter {
                            it.minutesArrive > 0
                        }
                            .sortedBy { it.minutesArrive.toInt() }
                    } else {
                        estimatedTimes.filter { it.minutesArrive > 0 && it.desBusLine==idRoute && it.busBrand==idBusAgency }
                            .sortedBy { it.minutesArrive.toInt()}
                    }

                    // Caps the result at ten entries: with 14 matches the ten soonest are kept,
                    // and with 3 matches all three are kept.
                    estimatedTimesFiltered.addAll(
                        estimatedTimesSorted.subList(
                            0,
                            if (estimatedTimesSorted.size > 10) 10 else estimatedTimesSorted.size
                        )
                    )
                }
                TimeOption.SELECT_TIME -> {

                    val hourSelected = Calendar.getInstance()
                    // A null from date makes Calendar.setTime throw, and the catch below turns
                    // that into an empty list.
                    hourSelected.time = estimatedTimeTime

                    val sdfDate = SimpleDateFormat("yyyy-MM-dd")
                    val sdfHour = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // Only the calendar day of the chosen time is kept, because each arrivalTime
                    // is appended to it to build a full timestamp.
                    val dateNowString = sdfDate.format(hourSelected.time)

                    val estimatedTimesSorted = if (idRoute.isNullOrEmpty()) {estimatedTimes.sortedBy { it.minutesArrive }
                    }else{
                        estimatedTimes.filter { it.desBusLine==idRoute && it.busBrand==idBusAgency }.sortedBy { it.minutesArrive }

                    }

                    // Entries keep their minutesArrive order, and one is kept only if it is
                    // strictly after the chosen time. With 14:30 selected, an arrivalTime of
                    // 14:45:00 passes and 14:30:00 does not. An arrivalTime that is not in
                    // HH:mm:ss form makes parse throw, which empties the whole result.
                    estimatedTimesSorted.forEach {
                        val dateHourEstimatedTime =
                            sdfHour.parse("$dateNowString ${it.arrivalTime}")
                        if (dateHourEstimatedTime.after(hourSelected.time)) {
                            estimatedTimesFiltered.add(it)
                        }
                    }
                }
                // Picks the matching entry with the largest minutesArrive, without dropping
                // non-positive values as NEXT_DEPARTURES does.
                TimeOption.LAST_DEPARTURE -> {
                    if(estimatedTimes.isNotEmpty()) {
                        val estimatedTimesOrdered = if (idRoute.isNullOrEmpty()) {
                            estimatedTimes.sortedBy { it.minutesArrive }
                        }else{
                        estimatedTimes.filter { it.desBusLine==idRoute && it.busBrand==idBusAgency }.sortedBy { it.minutesArrive }

                    }
                    if(estimatedTimesOrdered.isNotEmpty()) {
                        estimatedTimesFiltered.add(estimatedTimesOrdered[estimatedTimesOrdered.size - 1])
                    }
                }
            }

            }
            estimatedTimesFiltered

        }catch (ex: Exception){
            // Any exception above discards partial results, so callers get the same empty list as
            // when nothing matches.
            emptyList<Traffic>()
        }
    }
}
