/*
 * Passes the card, the credit-terms flag, the customer email and the card number straight to the
 * card repository, and returns its AddCardResults unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.domain.Card

class AddCardWithChecks (
    private val cardRepository: CardRepository
) {

    suspend operator fun invoke(card: Card, creditTermsAccepted: Boolean, customerEmail: String, cardNumber: String): CardRepository.AddCardResults {
        return cardRepository.addCardWithChecks(card, creditTermsAccepted, customerEmail, cardNumber)
    }

}
