/*
 * Resumes a suspended sign-up call with a Pair holding the server's header code and the created
 * user's id, together with a ServerCode. The header code decides the status: "0" and "01USRE002"
 * report HTTP_OK and anything else reports HTTP_INTERNAL_SERVER_ERROR. Only "0" carries an id.
 * When no body is read, whether from a non-200 status, a null body or onFailure, both Pair
 * elements are null.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.SignUpOmnicanalResponse
import com.alreto.intermedio.data.source.ServerResponse
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class SignUpUserOmnicanalCallback(
    private val continuation: CancellableContinuation<ServerResponse>
) : Callback<SignUpOmnicanalResponse> {

    override fun onResponse(
        call: Call<SignUpOmnicanalResponse>,
        response: Response<SignUpOmnicanalResponse>
    ) {
        if(response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode){
            val userResponse = response.body()

            if (userResponse != null){
                if(userResponse.encabezado.codigo == "0"){
                    // A missing contenido or idUsuario becomes an empty string, so a "0" result
                    // never holds a null id, though it can hold an empty one.
                    val userId = userResponse.contenido?.idUsuario ?: ""
                    continuation.resume(
                        ServerResponse(
                            Pair(userResponse.encabezado.codigo, userId), ServerResponse.ServerCode.HTTP_OK
                        )
                    )
                }else if(userResponse.encabezado.codigo == "01USRE002"){
                    // This case is still reported as HTTP_OK but with a null id, so callers must
                    // read the first Pair element to tell it apart from a new sign-up, for example
                    // Pair("01USRE002", null) versus Pair("0", "42").
                    continuation.resume(
                        ServerResponse(
                            Pair(userResponse.encabezado.codigo, null), ServerResponse.ServerCode.HTTP_OK
                        )
                    )
                }else{
                    // The server's code stays in the Pair so callers can inspect which rejection
                    // occurred.
                    continuation.resume(
                        ServerResponse(
                            Pair(userResponse.encabezado.codigo, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                }
            }else{
                // Pair(null, null) marks that no header code was read, which separates this case
                // from rejections the server reported with a code.
                continuation.resume(
                    ServerResponse(
                        Pair(null, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                    )
                )
            }
        }else{
            continuation.resume(
                ServerResponse(
                    Pair(null, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                )
            )
        }
    }

    override fun onFailure(call: Call<SignUpOmnicanalResponse>, t: Throwable) {
        continuation.resume(
            ServerResponse(
                Pair(null, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
            )
        )
    }
}
