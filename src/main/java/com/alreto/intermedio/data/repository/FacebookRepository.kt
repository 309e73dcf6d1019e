/*
 * Handles Facebook sign-in, sign-out and user email lookup by handing each call to the remote data
 * source; sign-out is the only call that does not suspend.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.FacebookRemoteDataSource

class FacebookRepository(private val remoteDataSource: FacebookRemoteDataSource){

    suspend fun signIn() = remoteDataSource.signIn()

    fun signOut(){
        remoteDataSource.signOut()
    }

    suspend fun getUserEmail():String{
        return remoteDataSource.getUserEmail()
    }

}
