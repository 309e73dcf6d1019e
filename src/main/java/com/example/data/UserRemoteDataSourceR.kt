/*
 * Declares a second set of remote user calls: cipher data, customer lookup by email, an email
 * verification code request and omnichannel sign-up. Each returns a Flow of NetResult.
 */
package com.example.data

import com.example.common.common.NetResult
import com.example.data.remote.response.CipherContentResponseR
import com.example.data.remote.response.EmailVerificationCodeResponse
import com.example.data.remote.response.ProfileCustomerResponseR
import com.example.data.remote.response.SignUpOmnicanalResponseR
import com.example.domain.UserR
import kotlinx.coroutines.flow.Flow

interface UserRemoteDataSourceR {
    suspend fun requestCipherData(): Flow<NetResult<CipherContentResponseR>>

    suspend fun getCustomerUserById(email: String): Flow<NetResult<ProfileCustomerResponseR>>

    suspend fun requestEmailVerification(email:String, idEmpresa:Int): Flow<NetResult<EmailVerificationCodeResponse>>

    /**
     * Takes a domain UserR with the hashed password, cipher key, emailCode, device fields, and
     * country and company ids.
     */
    suspend fun signUpUserOmnicanalR(user: UserR, hashedPass: String, llaveCifrado:String, emailCode: String, idDispositivo:String, nombreDispositivo:String,so:String, idPais:Int, idEmpresa:Int): Flow<NetResult<SignUpOmnicanalResponseR>>
}
