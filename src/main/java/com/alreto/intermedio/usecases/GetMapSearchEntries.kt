/*
 * Fetches search entries around a map position. Three tuning values come from remote
 * configuration: a coordinate difference, a meters difference and a period. Each is converted to
 * the numeric type the entry repository takes, and the result is returned as a mutable list.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.SearchEntryRepository
import com.alreto.intermedio.domain.SearchEntry

class GetMapSearchEntries(
    private val searchEntriesRepository: SearchEntryRepository,
    private val remoteConfigurationRepository: RemoteConfigurationRepository
) {
    suspend operator fun invoke(latitude: Double, longitude: Double): MutableList<SearchEntry> {
        val latLngDiff =
            remoteConfigurationRepository.getSearchEntriesLatLngDiff()
        val metersDiff =
            remoteConfigurationRepository.getSearchEntriesMetersDiff()
        val period = remoteConfigurationRepository.getSearchEntriesPeriod()
        // The coordinate difference is passed as a Double, while the meters difference and the
        // period are converted with toInt().
        return searchEntriesRepository.getMapSearchEntries(
            latitude, longitude, latLngDiff.toDouble(), metersDiff.toInt(), period.toInt()
        ).toMutableList()
    }
}
