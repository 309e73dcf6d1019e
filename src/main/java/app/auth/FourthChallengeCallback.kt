/*
 * Turns the Retrofit reply to the fourth challenge request into exactly one call on the shared
 * challenge callback: success passes the parsed body, and every failure path reports code 516.
 */
package app.auth

import mx.com.elmemex.lib.app_ahorro_bus.SFPAPI
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.FourthChallengeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FourthChallengeCallback(val callback: SFPAPI.ChallengeCallback) :
    Callback<FourthChallengeResponse> {

    override fun onResponse(
        call: Call<FourthChallengeResponse>,
        httpResponse: Response<FourthChallengeResponse>
    ) {
        if (!httpResponse.isSuccessful) {
            callback.onError2(516)
            return
        }
        val response = httpResponse.body()

        // A 2xx reply is not enough: the body must exist and carry statusCode 200, else the same
        // 516 is reported.
        if (response == null || response.statusCode != 200) {
            callback.onError2(516)
            return
        }

        callback.onSuccess2(response)
    }

    override fun onFailure(call: Call<FourthChallengeResponse>, t: Throwable) {
        callback.onError2(516)
    }

}
