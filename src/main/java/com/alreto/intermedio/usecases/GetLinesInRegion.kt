/*
 * Returns the line data for one macroregion, passing its string id to the lines-in-region
 * repository and returning the result as is.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.LinesInRegionRepository
import com.alreto.intermedio.domain.LineInRegionData

class GetLinesInRegion(private val linesInRegionRepository: LinesInRegionRepository) {
    suspend operator fun invoke(idMacroregion: String): List<LineInRegionData> =
        linesInRegionRepository.getLinesInRegion(idMacroregion)
}
