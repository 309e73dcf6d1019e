package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.LineInRegionData

interface LineInRegionRemoteDataSource {
    /**
     * Returns a mutable list, so callers may add or remove entries.
     */
    suspend fun getLinesInRegion(idMacroregion: Int): MutableList<LineInRegionData>
}
