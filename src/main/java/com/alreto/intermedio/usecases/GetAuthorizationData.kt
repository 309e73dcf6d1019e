/*
 * Requests authorization data from the user repository with the IDCS URL, client id and login
 * redirect URI, and returns the server response without inspecting it.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class GetAuthorizationData (
    private val userDatasource: UserRepository
) {

    suspend operator fun invoke(idcsUrl: String, idcsClientId: String, loginRedirectUri: String): ServerResponse =
            userDatasource.getAuthorizationData(idcsUrl, idcsClientId, loginRedirectUri)

}
