/*
 * Declares local save, update, read and logout for the user; both user getters return a nullable
 * User.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.User

interface UserLocalDataSource {
    suspend fun saveLoggedInUser(user: User)
    suspend fun updateUser(user: User)
    suspend fun getUser(): User?
    suspend fun doLogout()
    suspend fun getUserToBeSynced(): User?
}
