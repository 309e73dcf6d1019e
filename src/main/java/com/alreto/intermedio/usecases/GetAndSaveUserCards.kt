/*
 * Asks the card repository to fetch and store the cards for a user id, and returns its Boolean
 * result.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository

class GetAndSaveUserCards(
    private val cardRepository: CardRepository
) {
    suspend operator fun invoke(idUser: String): Boolean {
        return cardRepository.getAndSaveUserCards(idUser)
    }
}
