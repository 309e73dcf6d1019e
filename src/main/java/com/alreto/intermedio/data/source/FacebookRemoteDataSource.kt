/*
 * Contract for Facebook sign-in, reading the user's email, and sign-out. Only signOut is a
 * non-suspending call.
 */
package com.alreto.intermedio.data.source

interface FacebookRemoteDataSource {
    suspend fun signIn()
    suspend fun getUserEmail(): String
    fun signOut()
}
