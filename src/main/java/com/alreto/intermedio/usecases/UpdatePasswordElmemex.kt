/*
 * Forwards the raw input string to the repository's password update and returns its server
 * response unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserElmemexRepository
import com.alreto.intermedio.data.source.ServerResponse

class UpdatePasswordElmemex(private val userElmemexRepository: UserElmemexRepository) {
    suspend operator fun invoke(inputData: String): ServerResponse
    {
       return userElmemexRepository.UpdatePasswordElmemex(inputData)
    }

}
