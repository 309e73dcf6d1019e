/*
 * Reads the active cards from the card repository and returns that list without filtering it
 * further.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.domain.Card

class GetActiveCards (
    private val cardRepository: CardRepository
) {

    suspend operator fun invoke(): List<Card> = cardRepository.getActiveCards()

}
