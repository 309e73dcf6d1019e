/*
 * Declares one suspending call that returns a list of state info records.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.DomainStatesInfo

interface  StatesDataSource{
    suspend fun getStateInfo() :List<DomainStatesInfo>
}
