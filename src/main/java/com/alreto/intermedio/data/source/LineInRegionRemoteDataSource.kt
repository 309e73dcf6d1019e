/*
 * Contract for fetching the lines of one macroregion, identified by an Int, from a remote source.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.LineInRegionData

interface LineInRegionRemoteDataSource {
    suspend fun getLinesInRegion(idMacroregion: Int): List<LineInRegionData>
}
