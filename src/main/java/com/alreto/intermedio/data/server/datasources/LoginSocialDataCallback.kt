/*
 * Picks one social network's data out of a Retrofit response and resumes the suspended coroutine
 * with it. onResponse requires the exact HTTP_OK code and a non-null body. It then searches
 * idp.redesSociales for the entry whose nombre equals socialNetworkName and combines that entry
 * with the response's requestState into a SocialData. Any other status, a null body or onFailure
 * resumes with an empty string and HTTP_INTERNAL_SERVER_ERROR.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.responses.GetSocialData.GetSocialDataResponse
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.SocialData
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginSocialDataCallback(
    private val continuation: CancellableContinuation<ServerResponse>,
    private val socialNetworkName: String
): Callback<GetSocialDataResponse> {
    override fun onResponse(
        call: Call<GetSocialDataResponse>,
        response: Response<GetSocialDataResponse>
    ) {
        if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode){
            if (response.body() != null){
                val codigo = response.body()!!.message.codigo
                // Stays as four empty strings when no entry matches, and that result is still
                // reported as HTTP_OK. Callers cannot tell a missing network from a found one by
                // the code alone.
                var dataSocial = SocialData("", "", "", "")

                // The loop never stops early, so when several entries share the name the last one
                // wins. The name comparison is exact and case-sensitive.
                codigo.idp.redesSociales.forEach { socialNetF ->
                    if (socialNetF.nombre == socialNetworkName) {
                        dataSocial = SocialData(
                            codigo.requestState,
                            socialNetF.id,
                            socialNetF.nombre,
                            socialNetF.tipo
                        )
                    }
                }

                continuation.resumeWith(
                    Result.success(
                        ServerResponse(
                            dataSocial,
                            ServerResponse.ServerCode.HTTP_OK
                        )
                    )
                )
            }else{
                continuation.resumeWith(
                    Result.success(
                        ServerResponse(
                            "",
                            ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                )
            }
        }else{
            continuation.resumeWith(
                Result.success(
                    ServerResponse(
                        "",
                        ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                    )
                )
            )
        }
    }

    /**
     * Retrofit calls this for network errors and for body conversion failures, and both give the
     * same error code as a bad status.
     */
    override fun onFailure(call: Call<GetSocialDataResponse>, t: Throwable) {
        continuation.resumeWith(
            Result.success(
                ServerResponse(
                    "",
                    ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                )
            )
        )
    }
}
