package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.domain.Card
import java.util.Date

class UpdateCard(private val cardRepository: CardRepository) {

    suspend operator fun invoke(customerEmail: String, card: Card, carNumber: String): Boolean {
        // Stamps the modification time and marks the card unsynced before handing it to the
        // repository.
        val cardToUpdate = card.copy(updated = Date(), synced = false)
        return cardRepository.update(cardToUpdate, customerEmail, carNumber)
    }
}
