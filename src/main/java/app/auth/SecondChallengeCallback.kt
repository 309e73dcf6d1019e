/*
 * Handles the server's reply to the second challenge. It checks the returned value, sends it with
 * a 0xaf prefix through sfpApi.transceive, and forwards the result as the fourth challenge
 * request, whose reply FourthChallengeCallback handles. idLector and socket are shared Ref holders
 * written here for the caller to read. Errors reach callback as 514 for a bad reply or 515 when
 * transceive rejects the bytes.
 */
package app.auth

import android.util.Log
import util.hex.toHexString
import com.google.gson.Gson
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import mx.com.elmemex.lib.app_ahorro_bus.SFPAPI
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.FourthChallengeRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.SecondChallengeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SecondChallengeCallback(
    val callback: SFPAPI.ChallengeCallback,
    val sfpApi: SFPAPI,
    val idLector: Ref.ObjectRef<String>,
    val socket: Ref.ObjectRef<String>,
    val uidCard: String
) : Callback<SecondChallengeResponse> {

    override fun onResponse(
        call: Call<SecondChallengeResponse>,
        httpResponse: Response<SecondChallengeResponse>
    ) {
        if (!httpResponse.isSuccessful) {
            callback.onError2(514)
            return
        }
        val response = httpResponse.body()
        val encRndARndBp = response?.encRndARndBp
        // The value must be exactly 32 hex characters, which decode to 16 bytes.
        if (response == null || encRndARndBp.isNullOrEmpty() || encRndARndBp.length != 32 || response.uidSam == null) {
            callback.onError2(514)
            return
        }

        // uidSam is stored on sfpApi itself, and missing idLector or socket become empty strings,
        // so later code never sees null.
        sfpApi.uidSam = response.uidSam!!
        idLector.element = response.idLector ?: ""
        socket.element = response.socket ?: ""

        // Size 17 is 1 prefix byte plus the 16 decoded bytes.
        val AUTH_SAM_4_CHALLENGE = ByteBuffer.allocate(17)
        AUTH_SAM_4_CHALLENGE.put(0xaf.toByte())
        // Decode the hex string into raw bytes
        check(encRndARndBp.length % 2 == 0) { "Must have an even length." }
        // A non-hex character makes check throw IllegalStateException here rather than reporting a
        // code through callback.
        check(Regex("^[0-9A-Fa-f]+$").matches(encRndARndBp)) { "Must have hex chars." }
        // Each character pair becomes one byte, e.g. "af" gives 0xaf, stored as -81 in a signed
        // Byte.
        AUTH_SAM_4_CHALLENGE.put(encRndARndBp.chunked(2).map { it.toInt(16).toByte() }.toByteArray())

        val sam4challengeResponse = sfpApi.transceive(AUTH_SAM_4_CHALLENGE.array())

        // A first byte other than 0x00 counts as rejection; sendFourthChallenge is still called
        // with the stored identifiers before 515 is reported.
        if (sam4challengeResponse[0] != 0x00.toByte()) {
            sfpApi.sendFourthChallenge(idLector.element, socket.element, uidCard)

            callback.onError2(515)
            return
        }

        // Drops the leading status byte; e.g. a 17-byte response leaves 16 bytes, sent as 32
        // lowercase hex characters in encRndA.
        val byteArrayOutputStream1 = ByteBuffer.allocate(sam4challengeResponse.size - 1)
        for (i in 1 until sam4challengeResponse.size) {
            byteArrayOutputStream1.put(sam4challengeResponse[i])
        }

        val fourthChallengeRequest = FourthChallengeRequest()
        fourthChallengeRequest.encRndA = byteArrayOutputStream1.array().toHexString()
        fourthChallengeRequest.idLector = idLector.element
        fourthChallengeRequest.socket = socket.element
        fourthChallengeRequest.uidCard = uidCard
        fourthChallengeRequest.uidMovil = ""
        fourthChallengeRequest.uidSam = response.uidSam
        fourthChallengeRequest.username = ""
        fourthChallengeRequest.keyNumber = 1
        fourthChallengeRequest.keyVersion = 0
        fourthChallengeRequest.dataMac = "0000000000000000"

        Log.d("SFP-API", "Fourth Challenge request: " + Gson().toJson(fourthChallengeRequest))

        // The call is queued asynchronously, so this method returns before the fourth reply
        // arrives.
        val callResponse = sfpApi.api.fourthChallenge(fourthChallengeRequest)
        callResponse.enqueue(FourthChallengeCallback(callback))
    }

    /**
     * Transport failures use the same 514 code as a bad reply.
     */
    override fun onFailure(call: Call<SecondChallengeResponse>, t: Throwable) {
        callback.onError2(514)
    }

}
