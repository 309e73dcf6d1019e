/*
 * Loads all line types from the Room database on the IO dispatcher and maps each row to a domain
 * LineType.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.daos.LineTypeDAO
import com.alreto.intermedio.data.source.LineTypeLocalDataSource
import com.alreto.intermedio.data.toDomainLineType
import com.alreto.intermedio.domain.LineType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LineTypeRoomDataSource(db: IntermedioDatabase) : LineTypeLocalDataSource {
    private val lineTypeDao: LineTypeDAO = db.lineTypeDao()

    override suspend fun getLineTypes(): List<LineType> {
        return withContext(Dispatchers.IO) {
            try {
                lineTypeDao.getLineTypes().map {
                    it.toDomainLineType()
                }
            } catch (ex: Exception) {
                // A failed query is returned as an empty list rather than thrown, which looks the
                // same as a table with no rows.
                listOf()
            }
        }
    }
}
