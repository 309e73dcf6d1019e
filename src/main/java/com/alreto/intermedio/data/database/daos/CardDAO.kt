/*
 * Room queries for cards support a local-first sync. Rows with synced = 0 are listed for upload,
 * and markCardAsSynced then swaps the local id for a new one and sets synced to 1. Soft deletion
 * uses the deleted flag.
 */
package com.alreto.intermedio.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.alreto.intermedio.data.database.entities.Card

import java.util.Date

@Dao
interface CardDAO {
    @Query("SELECT * FROM CARD WHERE deleted = 0")
    fun getActiveCards(): List<Card>

    @Query("SELECT * FROM CARD WHERE NOT synced")
    fun getCardsToBeSynced(): List<Card>

    @Query("SELECT * FROM CARD WHERE id_card = :idCard")
    fun getCardById(idCard: Int): Card

    @Insert
    fun insertCard(card: Card)

    @Update
    fun updateCard(card: Card)

    @Delete
    fun deleteCard(card: Card)

    /**
     * Blanks card_number on every row and clears synced, so every card is returned again by
     * getCardsToBeSynced.
     */
    @Query("UPDATE CARD SET card_number = '', synced = 0")
    fun resetCardsPersonalInfo()

    @Query("SELECT COUNT(*) FROM CARD")
    fun getCount(): Int

    // Esto esta pensado para sincronizar el id que se usa en la app
    @Query("UPDATE CARD SET id_card = :newIdCard, synced = 1, updated = :updated WHERE id_card = :oldIdCard")
    fun markCardAsSynced(oldIdCard: Int, newIdCard: Int, updated: Long = Date().time)

    /**
     * EXISTS yields 1 or 0, which Room maps to a Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM CARD WHERE card_number = :cardNumber)")
    fun cardExistsInLocalDatabase(cardNumber:String): Boolean
}
