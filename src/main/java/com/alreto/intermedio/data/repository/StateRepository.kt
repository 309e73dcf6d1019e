/*
 * Serves state information, reading it through the remote states source.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.StatesDataSource
import com.alreto.intermedio.data.source.StatesLocalDataSource
import com.alreto.intermedio.domain.DomainStatesInfo

class StateRepository(
    private val remoteDataSource: StatesDataSource,
    private val localDataSource: StatesLocalDataSource
) {

    suspend fun getStateImage(idMacroRegion: String, desMacroRegion: String): List<DomainStatesInfo> {
        // The remote list is returned as is, with no filtering or caching.
        return remoteDataSource.getStateInfo()
    }
}
