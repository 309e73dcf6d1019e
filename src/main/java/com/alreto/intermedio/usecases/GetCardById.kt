/*
 * Loads a card by its id from the card repository and returns it as a non-null Card.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.domain.Card

class GetCardById(private val cardRepository: CardRepository) {
    /**
     * The !! makes the call throw NullPointerException when no card matches idCard.
     */
    suspend operator fun invoke(idCard: Int): Card = cardRepository.getCardById(idCard)!!
}
