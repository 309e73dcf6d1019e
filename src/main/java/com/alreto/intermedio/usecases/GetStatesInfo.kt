/*
 * Fetches state image info for a macro region, turning a null id or description into an empty
 * string and returning the repository's result copied into a mutable list.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.StateRepository
import com.alreto.intermedio.domain.DomainStatesInfo

class GetStatesInfo(private val statesInfoRepository: StateRepository)
{
    suspend operator fun invoke(idMacroRegion: String?, desMacroRegion: String?): List<DomainStatesInfo> {
        return statesInfoRepository.getStateImage(idMacroRegion.orEmpty(), desMacroRegion.orEmpty()).toMutableList()
    }
}
