/*
 * Ends the Omnicanal session by sending the IDCS URL and ID token to the user repository, and
 * returns its server response.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class DoOmnicanalLogout (
    private val userDatasource: UserRepository
) {

    suspend operator fun invoke(idcsUrl: String, idToken: String): ServerResponse =
        userDatasource.doOmnicanalLogout(idcsUrl, idToken)

}
