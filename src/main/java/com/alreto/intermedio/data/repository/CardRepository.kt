/*
 * Coordinates card data among a local store, an internal sync server and an external balance
 * server. Plain reads and writes pass straight to the local source. Changes that concern the
 * customer's cards go to the internal server first and reach the local store only after an HTTP_OK
 * answer. Adding a card runs local checks, then an external balance lookup, then a server sync,
 * then a local insert, and reports the step that stopped it as an AddCardResults value.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.CardLocalDataSource
import com.alreto.intermedio.data.source.ExternalCardRemoteDataSource
import com.alreto.intermedio.data.source.InternalCardRemoteDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.source.SyncLocalDataSource
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.domain.ExternalCard
import java.util.Date
import kotlin.math.abs

class CardRepository(
    private val localDataSource: CardLocalDataSource,
    private val internalRemoteDataSource: InternalCardRemoteDataSource,
    private val externalRemoteDataSource: ExternalCardRemoteDataSource,
    private val syncLocalDataSource: SyncLocalDataSource
) {

    suspend fun getCardById(idCard: Int) = localDataSource.getCardById(idCard)

    suspend fun getCardsCount() = localDataSource.getCardsCount()

    suspend fun cardExistsInLocalDatabase(cardNumber: String) =
        localDataSource.cardExistsInLocalDatabase(cardNumber)

    suspend fun insert(card: Card) = localDataSource.insert(card)

    /**
     * Syncs the card with the internal server before touching local data, so on any non-OK code
     * the local row is left unchanged and false is returned; on HTTP_OK an active card is updated
     * with inserted set to true and an inactive one is deleted, both carrying the given carNumber.
     */
    suspend fun update(card: Card, customerEmail: String, carNumber: String): Boolean {
        var result = false
        val response = internalRemoteDataSource.sync(customerEmail, card)
        when (response.serverCode) {
            ServerResponse.ServerCode.HTTP_OK -> {
                if (card.active) {
                    localDataSource.update(card.copy(carNumber = carNumber, inserted = true))
                } else {
                    localDataSource.delete(card.copy(carNumber = carNumber))
                }
                result = true
            }
            else -> {
                result = false
            }
        }
        return result
    }

    suspend fun getActiveCards(): List<Card> = localDataSource.getActiveCards()

    suspend fun addCardWithChecks(
        card: Card,
        creditTermsAccepted: Boolean,
        customerEmail: String,
        cardNumber: String
    ): AddCardResults {
        // Local checks run first and return early, so no network call is made when five or more
        // cards are stored or the card number is already present.
        if (getCardsCount() >= 5) {
            return AddCardResults.LocalCardsCountGT10Error
        }
        if (cardExistsInLocalDatabase(card.cardNumber)) {
            return AddCardResults.CardExistsInLocalDBError
        }

        // The external answer both confirms the card exists and supplies its balance; a non-OK
        // code yields RecoverCardFromBalanceEndpointError, while HTTP_OK with cardExists false
        // yields CardDoesNotExistsInBalanceEndpointError.
        val serverResponse = getCardFromExternalServer(card.cardNumber)
        if (serverResponse.serverCode == ServerResponse.ServerCode.HTTP_OK) {
                val (cardExists, externalCard) = serverResponse.data as Pair<Boolean, ExternalCard>
                // Both currentBalance and lastBalance take the external current balance, so a new
                // card starts with no difference between them.
                val cardUpdated = card.copy(currentBalance = externalCard.currentBalance, lastBalance = externalCard.currentBalance, lastRechargeDateTime = externalCard.lastRechargeDateTime)
                if (cardExists) {
                val resp = sync(customerEmail, cardUpdated)
                when (resp.serverCode) {
                    ServerResponse.ServerCode.HTTP_OK -> {
                        // Inserted only after the internal server accepts the sync; the id is made
                        // non-negative with abs, the cardNumber argument is stored as carNumber,
                        // and the balance update time is set to now.
                        insert(
                            cardUpdated.copy(
                                idCard = abs(cardUpdated.idCard),
                                carNumber = cardNumber,
                                inserted = false,
                                lastDateUpdateBalance = Date(),
                                lastRechargeDateTime = cardUpdated.lastRechargeDateTime
                            )
                        )
                    }
                    // The internal server reports that the card is already linked to a user, which
                    // is distinct from the local duplicate check above.
                    ServerResponse.ServerCode.CARD_ALREADY_EXISTS -> {
                        return AddCardResults.CardAlreadySavedToUserError
                    }
                    else -> {
                        return AddCardResults.CardAddError
                    }
                }
            } else {
                return AddCardResults.CardDoesNotExistsInBalanceEndpointError
            }
        } else {
            return AddCardResults.RecoverCardFromBalanceEndpointError
        }
        return AddCardResults.CardAdded
    }

    /**
     * The returned flag compares successful lookups with the cards returned, and cardsUpdated gets
     * exactly one entry per input card. For example, three cards with one failed lookup give count
     * 2 against size 3, so the flag is false. An empty list gives true. Cards that are missing
     * externally or whose lookup failed are returned unchanged.
     */
    suspend fun updateCardsBalances(cards: List<Card>): Pair<Boolean, List<Card>> {
        var count = 0
        val cardsUpdated: MutableList<Card> = mutableListOf()
        cards.forEach { card ->
            val serverResponse = externalRemoteDataSource.getCardFromExternalServer(card.cardNumber)
            if (serverResponse.serverCode == ServerResponse.ServerCode.HTTP_OK) {
                count++
                val (cardExists, externalCard) = serverResponse.data as Pair<Boolean, ExternalCard>
                if (cardExists) {
                    val tmpCard = card.copy(
                        currentBalance = externalCard.currentBalance,
                        lastBalance = card.currentBalance,
                        lastRechargeDateTime = externalCard.lastRechargeDateTime
                    )
                    localDataSource.update(tmpCard)
                    cardsUpdated.add(tmpCard)
                } else {
                    cardsUpdated.add(card)
                }
            } else {
                cardsUpdated.add(card)
            }
        }
        // The sync time is saved even when some or all lookups failed.
        syncLocalDataSource.saveCardsBalancesLastSync(Date())
        return Pair(count == cardsUpdated.size, cardsUpdated)
    }


    suspend fun sync(customerEmail: String, card: Card) =
        internalRemoteDataSource.sync(customerEmail, card)

    /**
     * Returns true on any HTTP_OK answer, even if every card was already stored and nothing was
     * inserted.
     */
    suspend fun getAndSaveUserCards(idUser: String): Boolean {
        val response = internalRemoteDataSource.getUserCardsByIdUser(idUser)
        if (response.serverCode == ServerResponse.ServerCode.HTTP_OK) {
            @Suppress("UNCHECKED_CAST")
            val cards = response.data as List<Card>
            cards.forEach { card ->
                if (!localDataSource.cardExistsInLocalDatabase(card.cardNumber)) {
                    insert(card)
                }
            }
            return true
        } else {
            return false
        }
    }

    suspend fun resetCardsPersonalInfo() = localDataSource.resetCardsPersonalInfo()

    suspend fun getCardFromExternalServer(cardNumber: String) =
        externalRemoteDataSource.getCardFromExternalServer(cardNumber)

    suspend fun updateCardBalance(card: Card) = localDataSource.update(card)

    sealed class AddCardResults {
        object LocalCardsCountGT10Error : AddCardResults()
        object CardExistsInLocalDBError : AddCardResults()
        object RecoverCardFromBalanceEndpointError : AddCardResults()
        object CardDoesNotExistsInBalanceEndpointError : AddCardResults()
        object CardAlreadySavedToUserError : AddCardResults()
        object CardAddError : AddCardResults()
        object CardAdded : AddCardResults()
        data class ContinueWithCreditCardCarrousel(val card: Card) : AddCardResults()
    }
}
