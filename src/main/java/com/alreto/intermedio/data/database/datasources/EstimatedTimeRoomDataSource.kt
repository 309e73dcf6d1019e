/*
 * Reads scheduled times for one stop and route from the Room DAO and turns them into Traffic
 * entries for the requested time option. The DAO query is picked by the kind of day of the from
 * date, and every stored time is compared on a fixed date. Each entry gets a formatted HH:mm label
 * and a minutes-until value, and the other Traffic fields are filled with fixed values. All work
 * runs on the IO dispatcher, and any exception gives an empty list.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.daos.EstimatedTimeDAO
import com.alreto.intermedio.data.source.EstimatedTimeLocalDataSource
import com.alreto.intermedio.domain.Traffic
import com.alreto.intermedio.domain.common.TimeOption
import com.alreto.intermedio.ui.common.DateUtils
import com.alreto.intermedio.ui.common.extensions.isWeekly
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the local data source over the database passed in, keeping only its estimated-time
 * DAO.
 */
class EstimatedTimeRoomDataSource(db: IntermedioDatabase): EstimatedTimeLocalDataSource {
    private val estimatedTimeDao: EstimatedTimeDAO = db.estimatedTimeDao()

    /**
     * id_line and the source of the HH:mm label's date are not used for filtering; only id_stop,
     * selectedRouteId, from and to shape the result, while directionKey is copied into each
     * Traffic.
     */
    override suspend fun getNextEstimatedTimesByIdStopAndIdRoute(
        id_stop: Int,
        id_line: Int,
        selectedRouteId: String,
        from: Date,
        to: TimeOption,
        directionKey: String
    ): List<Traffic>  =
        withContext(Dispatchers.IO) {
            try {
                val times = ArrayList<Traffic>()
                // A from date that isWeekly reports true reads the weekly schedule, and any other
                // date reads the Saturday schedule.
                val estimatesTimes = if(from.isWeekly()) {
                    estimatedTimeDao.getNextEstimatedTimesByIdStopAndIdRouteWeekly(
                        id_stop,
                        selectedRouteId
                    )
                }else{
                    estimatedTimeDao.getNextEstimatedTimesByIdStopAndIdRouteSaturday(
                        id_stop,
                        selectedRouteId
                    )
                }
                // Stored times use 2020-01-01 as their date, so only the time of day is compared
                val calendar = Calendar.getInstance()
                // For example, a from of any day at 14:30 becomes 2020-01-01 14:30 in newDate.
                calendar.time = from
                calendar.set(Calendar.YEAR, 2020)
                calendar.set(Calendar.MONTH,Calendar.JANUARY)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                val newDate = calendar.time
                when(to){
                    TimeOption.NEXT_DEPARTURES, TimeOption.SELECT_TIME-> {
                        // after is strict, so a departure stored at exactly newDate is dropped.
                        val esClient = estimatesTimes.filter {  it.estimated_time.after(newDate) }
                        // Keeps the three earliest remaining times, or fewer when less than three
                        // are left; an empty filter result gives an empty list.
                        val newList = esClient.sortedBy { it.estimated_time }.subList(0, if(esClient.size >3 ) 3 else esClient.size)

                        for(estimated in newList){
                            // The difference is taken against newDate, not against the original
                            // from, and turned into minutes.
                            val minutes = (estimated.estimated_time.time - newDate.time) / 60000
                            // With newDate at 14:30 and a stored 14:45, the difference is 900000
                            // ms, which gives 15 minutes.
                            times.add(
                                Traffic(
                                    0.0,
                                    0.0,
                                    SimpleDateFormat("HH:mm").format(DateUtils.replaceDate(estimated.estimated_time)),
                                    if (minutes < 0L) -1 else minutes.toInt(),
                                    "0",
                                    "0",
                                    null,
                                    directionKey,
                                    false,
                                    "",
                                    "",
                                    0,
                                    ""
                                )
                            )
                        }
                    }
                    TimeOption.LAST_DEPARTURE -> {
                        // Takes the last element in the order the DAO returned, with no sorting
                        // here; an empty result gives null and nothing is added.
                        val esClient = if(estimatesTimes.isNotEmpty()) estimatesTimes[estimatesTimes.size -1] else null
                        esClient?.let { es ->
                            val minutes = (es.estimated_time.time - newDate.time) / 60000
                            // Unlike the next-departures case, this time is not filtered, so a
                            // departure before newDate gives -1 minutes.
                            val timeTraffic = Traffic(
                                0.0,
                                0.0,
                                SimpleDateFormat("HH:mm").format(DateUtils.replaceDate(es.estimated_time)),
                                if (minutes < 0L) -1 else minutes.toInt(),
                                "0",
                                "0",
                                null,
                                directionKey,
                                false,
                                "",
                                "",
                                0,
                                ""
                            )
                            times.add(timeTraffic)
                        }
                    }
                    else -> {}
                }


                // Any other TimeOption leaves this list empty.
                times
            }catch (e: Exception){
                // Any failure in the query or mapping gives an empty list rather than propagating.
                listOf()
            }
        }
}
