/*
 * Callable suspend use case that sends a card number to the card repository for an external-server
 * lookup and returns its raw ServerResponse.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.data.source.ServerResponse

class GetCardFromExternalServer(private val cardRepository: CardRepository) {
    suspend operator fun invoke(cardNumber: String): ServerResponse = cardRepository.getCardFromExternalServer(cardNumber)
}
