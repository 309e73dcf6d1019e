/*
 * Declares local saving of state info and a lookup filtered by macro-region id and description.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.DomainStatesInfo

interface StatesLocalDataSource {

    suspend fun SaveStatesInfo(statesInfo : List<DomainStatesInfo>)
    suspend fun getSatesInfo(idMacroRegion:String, desMacroRegion : String) : List<DomainStatesInfo>
}
