/*
 * Returns the list elements for lines of one line type, passing id_line_type straight to the line
 * repository and returning its list unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.LineRepository
import com.alreto.intermedio.domain.pojos.LineListElementPojo

class GetLineListElementsByType(private val lineRepository: LineRepository) {
    suspend operator fun invoke(id_line_type: Int) : List<LineListElementPojo> =
        lineRepository.getLineListElementsByType(id_line_type)

}
