/*
 * Hands a single card to the repository's balance update and returns nothing.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.domain.Card

class UpdateCardBalance(private val cardRepository: CardRepository) {

    suspend operator fun invoke(card: Card) {
        cardRepository.updateCardBalance(card)
    }
}
