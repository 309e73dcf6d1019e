package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.Card
import java.util.Date
import kotlin.math.abs

class AddCard (
    private val cardRepository: CardRepository
) {

    // - llamada al repositorio sync
    // - guardado en la base de datos enviando la tarjeta a insertar
    // - regresa los códigos de respuesta (0, -1, -2) según la validación
    suspend operator fun invoke(customerEmail: String, card: Card): Int {
        // The server call comes first and the local insert happens only on HTTP_OK, so rejected or
        // duplicate cards are never saved locally.
        val response = cardRepository.sync(customerEmail, card)
        return when (response.serverCode) {
            ServerResponse.ServerCode.HTTP_OK -> {
                // The stored copy is active and stamped now, e.g. idCard -15 is saved as 15.
                val updatedCard = card.copy(
                    idCard = abs(card.idCard), //add card with positive idCard
                    updated = Date(),
                    active = true
                )
                cardRepository.insert(updatedCard)
                0
            }
            ServerResponse.ServerCode.CARD_ALREADY_EXISTS -> {
                -1
            }
            else -> -2
        }
    }
}
