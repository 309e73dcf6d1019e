/*
 * Sends a reset token and new password together with llave and the device id, name and os to the
 * repository in the received order, returning its ServerResponse.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse

class RequestPasswordReset (
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(token:String, password:String, llave:String, deviceId:String, deviceName:String, os:String) :ServerResponse = userRepository.requestPasswordReset(token,password,llave,deviceId,deviceName,os)
}
