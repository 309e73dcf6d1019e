/*
 * Wraps the user remote data source and turns its login and cipher-key responses into nullable
 * pairs, while account deletion is passed through unchanged. Before reading data, each of the two
 * wrapped calls checks that the server code is HTTP_OK; any other code yields Pair(null, null).
 * requestCipherData supplies a key and a version, and both the login and delete calls take an
 * llaveCifrado argument.
 */
package com.example.data.repository

import com.example.data.source.ServerResponse
import com.example.data.source.UserRemoteDataSourceCS
import com.example.domain.UserDS
import javax.inject.Inject

class UserRepositoryDS @Inject constructor(
    private val remoteDataSource: UserRemoteDataSourceCS
) {

    /**
     * Returns the result code with the user only when the code is "0". Each listed error code
     * comes back with a null user. Any other code, or a response that is not OK, gives two nulls,
     * so a null first value means failure without a known code.
     */
    suspend fun doIntermedioLogin(
        email: String,
        pass: String,
        hashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ): Pair<String?, UserDS?> =

        remoteDataSource.doIntermedioLogin(
            email = email,
            pass = pass,
            hashedPass = hashedPass,
            llaveCifrado = llaveCifrado,
            idDispositivo = idDispositivo,
            nombreDispositivo = nombreDispositivo,
            so = so
        ).run {
            if (serverCode == ServerResponse.ServerCode.HTTP_OK) {
                /*data casted as Pair of result code and user*/
                val resultado = data as Pair<String, UserDS>
                val codError = resultado.first
                val userDS = resultado.second
                /*only a successful login carries the user; known error codes are passed on without it*/
                when (codError) {
                    "0" -> Pair("0", userDS)
                    "01IDCE009" -> Pair(
                        "01IDCE009",
                        null
                    )
                    "01IDCE008" -> Pair(
                        "01IDCE008",
                        null
                    )
                    "01AFVE008" -> Pair(
                        "01AFVE008",
                        null
                    )
                    "01AFVE003" -> Pair("01AFVE003", null)
                    "01AFVE002" -> Pair("01AFVE002", null)
                    else -> Pair(null, null)
                }
            } else {
                Pair(null, null)
            }
        }

    /**
     * Yields the key and version only when the response is OK and the key is non-empty; for
     * example, data of ("", "2") becomes Pair(null, null), which drops the version too.
     */
    suspend fun requestCipherData(): Pair<String?, String?> =
        remoteDataSource.requestCipherData().run {
            if (serverCode == ServerResponse.ServerCode.HTTP_OK) {
                /*data casted as Pair*/
                val resultado = data as Pair<String?, String?>
                val (key, version) = resultado
                if (key.isNullOrEmpty()) Pair(null, null)
                else Pair(key, version)
            } else {
                Pair(null, null)
            }
        }

    /**
     * Returns whatever deleteUserAccount gives, without checking the server code; the emai
     * argument is sent as email.
     */
    suspend fun deleteAccountOmnicanal(
        emai: String,
        currentHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String
    ) =
        remoteDataSource.deleteUserAccount(
            email = emai,
            currentHashedPass = currentHashedPass,
            llaveCifrado = llaveCifrado,
            idDispositivo = idDispositivo,
            nombreDispositivo = nombreDispositivo,
            so = so
        )
}
