/*
 * Contract for the local card store: insert, update and delete, lookups by id and card number, a
 * count, active cards, and the bookkeeping for syncing cards and clearing their personal info.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.Card

interface CardLocalDataSource {
    suspend fun insert(card: Card)
    suspend fun update(card: Card)
    suspend fun delete(card: Card)
    suspend fun getCardById(idCard: Int): Card
    suspend fun getCardsCount(): Int
    suspend fun getActiveCards(): List<Card>
    suspend fun getCardsToBeSynced(): List<Card>
    /**
     * Takes two ids: the card's current local id and the id it is to carry afterwards.
     */
    suspend fun markCardAsSynced(oldIdCard: Int, newIdCard: Int)
    suspend fun resetCardsPersonalInfo()
    suspend fun cardExistsInLocalDatabase(card_number: String): Boolean
}
