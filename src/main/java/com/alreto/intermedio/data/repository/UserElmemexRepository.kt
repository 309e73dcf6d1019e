/*
 * Sends an already serialized password request to the remote source and returns the server's
 * response unchanged.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.source.UserElmemexRemoteDataSource

class UserElmemexRepository(
    private val remoteDataSource: UserElmemexRemoteDataSource
) {

    /**
     * inputData is the request already serialized as JSON.
     */
    suspend fun UpdatePasswordElmemex(inputData: String): ServerResponse =
        remoteDataSource.requestPasswordReset(inputData)
}
