/*
 * Suspending use case that loads the list of recharging point types from its repository and
 * returns it unchanged to the caller.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RechargingPointTypeRepository
import com.alreto.intermedio.domain.RechargingPointType

class GetRechargingPointTypes(private val rechargingPointRepository: RechargingPointTypeRepository) {

    suspend operator fun invoke(): List<RechargingPointType> {
        return rechargingPointRepository.getRechargingPointTypes()
    }
}
