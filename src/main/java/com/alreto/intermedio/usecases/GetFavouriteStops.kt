/*
 * Callable suspend use case that returns the stored favourite stops as FavouriteStopItem entries
 * from the stop repository.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.StopRepository
import com.alreto.intermedio.domain.FavouriteStopItem

class GetFavouriteStops(private val stopRepository: StopRepository) {

    suspend operator fun invoke(): List<FavouriteStopItem> = stopRepository.getFavouriteStops()
}
