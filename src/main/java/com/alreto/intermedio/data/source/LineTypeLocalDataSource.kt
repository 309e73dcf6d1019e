/*
 * Contract for reading all LineType entries from local storage.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.LineType

interface LineTypeLocalDataSource {
    suspend fun getLineTypes(): List<LineType>
}
