/*
 * Asks the favourite stop repository to fetch and store a user's favourite stops, and returns the
 * repository's Boolean result unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.FavouriteStopRepository

class GetAndSaveUserStops(
    private val favouriteStopRepository: FavouriteStopRepository
){
    suspend operator fun invoke(idUser: String):Boolean{
        return favouriteStopRepository.getAndSaveUserFavouriteStops(idUser)
    }

}
