/*
 * Callable suspend use case that resolves a line identifier string to its full Route through the
 * route repository.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.RouteRepository
import com.alreto.intermedio.domain.Route

class GetDetailLineById(private val routeRepository: RouteRepository) {

    suspend operator fun invoke(idLine: String): Route = routeRepository.getDetailLineByIdLine(idLine)
}
