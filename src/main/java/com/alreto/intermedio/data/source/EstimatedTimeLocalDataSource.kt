/*
 * Contract for reading upcoming Traffic entries for one stop and line from local storage. Results
 * are bounded by a start Date and a TimeOption and filtered by route id and direction key, and the
 * result may be null.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.Traffic
import com.alreto.intermedio.domain.common.TimeOption
import java.util.Date

interface EstimatedTimeLocalDataSource {
    suspend fun getNextEstimatedTimesByIdStopAndIdRoute(
        id_stop: Int,
        id_line: Int,
        selectedRouteId: String,
        from: Date,
        to: TimeOption,
        directionKey: String
    ): List<Traffic>?
}
