package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.LineInRegionRemoteDataSource
import com.alreto.intermedio.domain.LineInRegionData

class LinesInRegionRepository(
    private val remoteDataSource: LineInRegionRemoteDataSource
) {

    /**
     * The macro-region id arrives as text and goes to the server as a number.
     */
    suspend fun getLinesInRegion(idMacroregion: String): List<LineInRegionData> =
        remoteDataSource.getLinesInRegion(idMacroregion.toInt())
}
