/*
 * Returns the ids of the available line types, read directly from the line type repository.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.LineTypeRepository

class GetLineTypesAvailableIds(private val lineTypeRepository: LineTypeRepository) {
    suspend operator fun invoke() : List<Int> = lineTypeRepository.getLineTypesIds()
}
