/*
 * Declares suspending remote calls for cipher data, login and account deletion, each returning a
 * ServerResponse whose data the caller must cast.
 */
package com.example.data.source

interface UserRemoteDataSourceCS {
    suspend fun requestCipherData(): ServerResponse
    suspend fun doIntermedioLogin(
            email: String,
            pass: String,
            hashedPass: String,
            llaveCifrado: String,
            idDispositivo: String,
            nombreDispositivo: String,
            so: String,
    ): ServerResponse

    /**
     * Takes the current hashed password rather than a plain one, unlike doIntermedioLogin.
     */
    suspend fun deleteUserAccount(
            email: String,
            currentHashedPass: String,
            llaveCifrado: String,
            idDispositivo: String,
            nombreDispositivo: String,
            so: String,
    ): ServerResponse
}
