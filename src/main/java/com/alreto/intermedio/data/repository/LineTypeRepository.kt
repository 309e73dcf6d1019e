/*
 * Returns only the ids of the locally stored line types, in the order the local source gives them.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.LineTypeLocalDataSource

class LineTypeRepository(
    private val localDataSource: LineTypeLocalDataSource
) {

    suspend fun getLineTypesIds(): List<Int> = localDataSource.getLineTypes().map { it.idLineType }
}
