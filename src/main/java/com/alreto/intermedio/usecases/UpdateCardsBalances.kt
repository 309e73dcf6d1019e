/*
 * Delegates a batch balance update and returns the repository's pair of a flag and the resulting
 * cards.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.domain.Card

class UpdateCardsBalances(private val cardRepository: CardRepository) {

    suspend operator fun invoke(cards: List<Card>): Pair<Boolean, List<Card>> {
        return cardRepository.updateCardsBalances(cards)
    }
}
