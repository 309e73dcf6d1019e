/*
 * Declares a single remote password reset request that takes one input string.
 */
package com.alreto.intermedio.data.source

interface UserElmemexRemoteDataSource {
    suspend fun requestPasswordReset(inputData : String): ServerResponse
}
