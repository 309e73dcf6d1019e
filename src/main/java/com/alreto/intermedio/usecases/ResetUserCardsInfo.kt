/*
 * Asks the card repository to reset card personal info, returning its result.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.CardRepository

class ResetUserCardsInfo (private val cardRepository: CardRepository){
    suspend operator fun invoke() = cardRepository.resetCardsPersonalInfo()
}
