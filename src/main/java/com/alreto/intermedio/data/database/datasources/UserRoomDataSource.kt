package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.daos.UserDAO
import com.alreto.intermedio.data.source.UserLocalDataSource
import com.alreto.intermedio.data.toDomainUser
import com.alreto.intermedio.data.toRoomUser
import com.alreto.intermedio.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRoomDataSource(db: IntermedioDatabase) : UserLocalDataSource {
    private val userDao: UserDAO = db.userDao()

    override suspend fun getUser(): User? {
        return withContext(Dispatchers.IO) {
            // run applies the mapping only to a non-null row, so an empty table yields null rather
            // than an error.
            userDao.getUser()?.run { toDomainUser() }
        }
    }

    override suspend fun saveLoggedInUser(user: User) {
        return withContext(Dispatchers.IO) {
            // One user is signed in: saving it again (its profile data) updates its row.
            if (userDao.getUser() != null) userDao.updateUser(user.toRoomUser()) else userDao.insertUser(user.toRoomUser())
        }
    }

    override suspend fun doLogout() {
        return withContext(Dispatchers.IO) {
            userDao.deleteUser()
        }
    }

    override suspend fun getUserToBeSynced(): User? {
        return withContext(Dispatchers.IO) {
            userDao.getUserToBeSynced()?.run { toDomainUser() }
        }
    }

    override suspend fun updateUser(user: User) {
        return withContext(Dispatchers.IO) {
            // Unlike saveLoggedInUser, this never inserts; it passes the mapped user straight to
            // the DAO update.
            userDao.updateUser(user.toRoomUser())
        }
    }
}
