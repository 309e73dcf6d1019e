/*
 * Adapts a Room DAO to the CardLocalDataSource contract, converting domain Card objects to Room
 * entities on the way in and back on the way out. Every method wraps its DAO call in
 * withContext(Dispatchers.IO), so database work runs off the caller's thread. The only state is
 * the DAO.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.daos.CardDAO
import com.alreto.intermedio.data.source.CardLocalDataSource
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.data.toDomainCard
import com.alreto.intermedio.data.toRoomCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardRoomDataSource(db: IntermedioDatabase) : CardLocalDataSource {
    /**
     * Fetched once at construction and shared by every method below.
     */
    private val cardDao: CardDAO = db.cardDao()

    override suspend fun getCardById(idCard: Int): Card = withContext(Dispatchers.IO) {
        // The DAO result is mapped without a null check.
        cardDao.getCardById(idCard).toDomainCard()
    }

    override suspend fun cardExistsInLocalDatabase(cardNumber: String): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext cardDao.cardExistsInLocalDatabase(cardNumber)
        }

    override suspend fun getCardsCount(): Int = withContext(Dispatchers.IO) {
        cardDao.getCount()
    }

    override suspend fun insert(card: Card): Unit = withContext(Dispatchers.IO) {
        cardDao.insertCard(card.toRoomCard())
    }

    override suspend fun update(card: Card): Unit = withContext(Dispatchers.IO) {
        cardDao.updateCard(card.toRoomCard())
    }

    override suspend fun delete(card: Card): Unit = withContext(Dispatchers.IO) {
        cardDao.deleteCard(card.toRoomCard())
    }

    /**
     * Forwards both ids in the same order, the old id first and the new id second.
     */
    override suspend fun markCardAsSynced(oldIdCard: Int, newIdCard: Int): Unit =
        withContext(Dispatchers.IO) {
            cardDao.markCardAsSynced(oldIdCard, newIdCard)
        }

    override suspend fun getActiveCards(): List<Card> = withContext(Dispatchers.IO) {
        // An empty DAO list maps to an empty list.
        cardDao.getActiveCards().map { it.toDomainCard() }
    }

    override suspend fun getCardsToBeSynced(): List<Card> = withContext(Dispatchers.IO) {
        cardDao.getCardsToBeSynced().map { it.toDomainCard() }
    }

    override suspend fun resetCardsPersonalInfo(): Unit = withContext(Dispatchers.IO) {
        cardDao.resetCardsPersonalInfo()
    }
}
