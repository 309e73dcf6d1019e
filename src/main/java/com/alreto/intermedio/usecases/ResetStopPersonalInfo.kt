/*
 * Tells the favourite-stop repository to reset its stop personal info; any result comes back
 * unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.FavouriteStopRepository

class ResetStopPersonalInfo (
    private val favouriteStopRepository: FavouriteStopRepository
        ){
    suspend operator fun invoke() = favouriteStopRepository.resetStopPersonalInfo()
}
